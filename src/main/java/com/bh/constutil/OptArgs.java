package com.bh.constutil;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OptArgs {

    public static final char CHR_EQUALS = '=';

    public static final int MIN_ARG_LEN = 2;

    private static final Logger LOG = LoggerFactory.getLogger(OptArgs.class);

    private static final String OPTION = "--";

    /**
     * Splits arguments into "--key=value" options and plain command arguments.
     *
     * @param args        arguments to process
     * @param optionsArgs receives the options as key/value pairs
     * @param cmdArgs     receives the plain command arguments
     * @return always true
     */
    public static boolean processArgs(String[] args, Map<String, String> optionsArgs, List<String> cmdArgs) {
        boolean retVal = true;
        String key;
        String value;
        int argCount = args.length;
        for (int currNdx = 0; currNdx < argCount; currNdx++) {
            // Trimmed before testing, so " --a=b" counts as an option and plain arguments are
            // stored trimmed.
            String currArg = args[currNdx].trim();
            if (currArg.startsWith(OPTION)) {
                // MIN_ARG_LEN is the length of "--", so this strips the prefix.
                currArg = currArg.substring(MIN_ARG_LEN);
                if (currArg.length() > 0) {
                    // Splits at the first '=', so "--k=a=b" gives key "k" and value "a=b", and
                    // "--k" gives value "".
                    int equalsPos = currArg.indexOf(CHR_EQUALS);
                    if (Const.NOT_FOUND == equalsPos) {
                        key = currArg;
                        value = "";
                    } else {
                        key = currArg.substring(0, equalsPos);
                        value = currArg.substring(equalsPos + 1);
                    }
                    // A repeated key overwrites the earlier value.
                    optionsArgs.put(key, value);
                } else {
                    LOG.error("Encountered only -- with no arg");
                }
            } else {
                cmdArgs.add(currArg);
            }
        }
        return retVal;
    }

}// class
