import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bh.constutil.CyRuntime;
import com.bh.constutil.OptArgs;
import com.bh.constutil.Util;

/**
 * Splits its arguments into --key=value options and runtimes, then prints the parts of each
 * runtime, or why it is rejected; with no runtime it takes the default for --browser.
 */
public class Example {

    public static void main(String[] args) {
        Map<String, String> options = new HashMap<>();
        List<String> runtimes = new ArrayList<>();
        OptArgs.processArgs(args, options, runtimes);
        System.out.println("options: " + options);
        if (runtimes.isEmpty()) {
            runtimes.add(Util.getDefaultRuntime(options.get("browser")));
        }
        for (String each : runtimes) {
            try {
                CyRuntime rt = Util.getCyRuntime(each);
                System.out.printf("%s: device=%s platform=%s browsersOrApps=%s browserOrApp=%s%n", rt.getRuntime(),
                        rt.getDeviceName(), rt.getPlatformName(), rt.getBrowserAppsName(), rt.getBrowserOrAppsName());
            } catch (InvalidParameterException ex) {
                System.out.println(each + ": " + ex.getMessage());
            }
        }
    }
}
