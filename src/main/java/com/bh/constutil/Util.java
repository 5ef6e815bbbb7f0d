package com.bh.constutil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    public static final String TILDE_ZERO="~0";
    public static final String TILDE_ONE="~1";

    public static String getDefaultRuntime(String browser) {
        if (null == browser || browser.isEmpty()) {
            browser = Const.DEFAULT_BROWSER;
        }
        // Example: "firefox" gives "desktop/win/browsers/firefox/default".
        return Const.DEFAULT_RUNTIME_HELPER + browser + Const.FILE_PATH_SEPARATOR + Const.KEY_DEFAULT;
    }

    public static String getDefStepPkg(String projName) {
        return "com.bh.at." + projName + ".step";
    }

    public static CyRuntime getCyRuntime(String rt) {
        return new CyRuntime(rt);
    }

    public static String escapeKeyPath(String key) {
        // Tilde is escaped before slash so the "~" inside "~1" is not escaped again; "a/~b"
        // becomes "a~1~0b".
        return key.replaceAll(Const.TILDE, TILDE_ZERO).replaceAll(Const.KEY_PATH_SEPARATOR, TILDE_ONE);
    }

    public static String unEscapeKeyPath(String key) {
        // The reverse order of escapeKeyPath: "~01" unescapes to "~1", but replacing "~0" first
        // would give "/".
        return key.replaceAll(TILDE_ONE, Const.KEY_PATH_SEPARATOR).replaceAll(TILDE_ZERO, Const.TILDE);
    }

    //region string & char utils
    /**
     * @param str number
     * @return true if the number could be parsed as a number otherwise false
     */
    public static boolean isWholeNumber(String str) {
        boolean retVal = true;
        try {
            // Allows an optional sign only; decimals, blanks, null and values outside long range
            // return false.
            Long.parseLong(str);
        } catch (NumberFormatException ex) {
            retVal = false;
        }
        return retVal;
    }

    public static boolean isNumber(String str) {
        boolean retVal = true;
        try {
            // Also accepts forms like "NaN", "Infinity", "1e3" and "1d"; null throws
            // NullPointerException instead of returning false.
            Double.parseDouble(str);
        } catch (NumberFormatException ex) {
            retVal = false;
        }
        return retVal;
    }

    /**
     * @param date    Date to be parsed
     * @param pattern date format pattern
     * @return true if the date could be parsed otherwise false
     */
    public static boolean isValidDateTime(String date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        boolean retVal = true;
        try {
            // parse reads only a leading date, so trailing text is accepted, and leniency rolls
            // out-of-range fields over. A bad pattern throws IllegalArgumentException at
            // construction.
            dateFormat.parse(date);
        } catch (ParseException ex) {
            retVal = false;
        }
        return retVal;
    }

    public static String getFileName(String filePath) {
        return new File(filePath).getName();
    }

    public static String getFileExtension(String fileName) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned lower-cased; "a.TXT"
        // gives "txt".
        return fileName.substring(fileName.lastIndexOf(Const.DOT) + 1).toLowerCase();
    }

    /**
     * @param minLength Specify minimum length
     * @param maxLength Specify maximum length
     * @param charSeq   Specify what type of character you want in the generated
     *                  string
     * @return Generated string value with the charSeq characters
     */
    public static String generateRandomString(int minLength, int maxLength, String charSeq) {
        Random random = new Random();
        String alphanumStr = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

        // Length is uniform in minLength..maxLength, e.g. 3..5 draws nextInt(3) + 3. A maxLength
        // below minLength makes nextInt throw IllegalArgumentException.
        int length = random.nextInt((maxLength + 1) - minLength) + minLength;
        StringBuilder str = new StringBuilder(length);

        for (int i = 0; i < length; i++) {
            // A null or empty charSeq falls back to the 62 alphanumerics.
            if ((null == charSeq) || (charSeq.isEmpty())) {
                str.append(alphanumStr.charAt(random.nextInt(alphanumStr.length())));
            } else {
                str.append(charSeq.charAt(random.nextInt(charSeq.length())));
            }
        }
        return new String(str);
    }

    /**
     * @param upper if true change first char of each word to Uppercase otherwise
     *              to lowercase
     * @return String with the first character of each word changed
     */
    public static String toFirstCharChange(String text, boolean upper) {
        if ((null == text) || (text.isEmpty())) {
            return text;
        }
        StringBuilder converted = new StringBuilder();
        boolean convertNext = true;
        for (char ch : text.toCharArray()) {
            // Any Unicode space char starts a new word; the space itself is kept.
            if (Character.isSpaceChar(ch)) {
                convertNext = true;
            } else if (convertNext) {
                // Title case rather than upper case, so digraph characters get their title form.
                ch = upper ? Character.toTitleCase(ch) : Character.toLowerCase(ch);
                convertNext = false;
            }
            converted.append(ch);
        }
        return converted.toString();
    }

    /**
     * @return String with the first character changed to Uppercase
     */
    public static String toFirstCharUpper(String text) {
        return toFirstCharChange(text, true);
    }

    /**
     * @return String with the first character changed to Lowercase
     */
    public static String toFirstCharLower(String text) {
        return toFirstCharChange(text, false);
    }

    /**
     * @param str    source string to check for occurrences
     * @param toFind string to be found in source
     * @return index or Const.NOT_FOUND if not found
     */
    public static int lastIndexOfRegex(String str, String toFind) {
        Pattern pattern = Pattern.compile(toFind);
        Matcher matcher = pattern.matcher(str);
        // Check all occurance
        int lastIndex = Const.NOT_FOUND;
        // Matches do not overlap and the last start wins, so "aa" in "aaa" gives 0.
        while (matcher.find()) {
            lastIndex = matcher.start();
        }
        return lastIndex;
    }

    /**
     * @param str       source string to check for occurrences
     * @param toFind    string to be found in source
     * @param fromIndex only the part of source before this index is searched
     * @return index or Const.NOT_FOUND if not found
     */
    public static int lastIndexOfRegex(String str, String toFind, int fromIndex) {
        // Only matches ending before fromIndex count; a fromIndex beyond the length throws
        // StringIndexOutOfBoundsException.
        return lastIndexOfRegex(str.substring(0, fromIndex), toFind);
    }
    //endregion

    //region misc functions
    /**
     * @param stream stream to read fully
     * @return the stream content decoded with the default charset
     * @throws IOException if reading fails
     */
    public static String stream2String(InputStream stream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads to the end but does not close the stream.
        stream.transferTo(bos);
        return bos.toString(Charset.defaultCharset());
    }

    /**
     * Recursively deletes a file or directory.
     *
     * @param directoryToBeDeleted file or directory to delete
     * @return true if the given file or directory itself was deleted
     */
    public static boolean deleteDirectory(File directoryToBeDeleted) {
        // listFiles returns null for a plain file, so files skip the loop. Child failures are
        // ignored; the parent delete then fails and returns false.
        File[] allContents = directoryToBeDeleted.listFiles();
        if (allContents != null) {
            for (File file : allContents) {
                deleteDirectory(file);
            }
        }
        return directoryToBeDeleted.delete();
    }

    //endregion

    //region wrappers for System.exit
    public static void exit(int code) {
        System.exit(code);
    }

    public static void exit(int code, Exception ex) {
        ex.printStackTrace();
        System.exit(code);
    }
    //endregion
}// class
