/*
 * Exercises Util helpers and Const values with fixed inputs, and each test stands alone. The exit
 * test runs this class again in a child JVM from the same Java home, and that JVM's main calls
 * Util.exit. It therefore needs compiled classes under target/classes and target/test-classes of
 * the working directory.
 */
package com.bh.constutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilTest {

    @Test
    void givesDefaultsAndSharedNames() {
        // A null or empty browser gives the chrome default, and a named browser replaces the
        // fourth part.
        assertEquals("desktop/win/browsers/chrome/default", Util.getDefaultRuntime(null));
        assertEquals(Const.DEFAULT_RUNTIME, Util.getDefaultRuntime(""));
        assertEquals("desktop/win/browsers/firefox/default", Util.getDefaultRuntime("firefox"));
        assertEquals("", new CyRuntime(Const.DEFAULT_RUNTIME).validate());
        // The given name goes between com.bh.at and step.
        assertEquals("com.bh.at.shop.step", Util.getDefStepPkg("shop"));
        assertEquals("/cucumber/features", Const.PATH_KEY_FEATURES);
        assertEquals("/ui/driverParams/common", Const.PATH_KEY_UI_COMMON);
        assertEquals("/ui/driverParams/useDevice", Const.PATH_KEY_USE_DEVICE);
    }

    @Test
    void escapesAndUnescapesKeyPaths() {
        // '/' becomes ~1 and '~' becomes ~0. Escaping x~1y gives x~01y, which must decode back to
        // x~1y and not x/y, so ~1 is decoded before ~0.
        assertEquals("a~1~0b", Util.escapeKeyPath("a/~b"));
        assertEquals("a/~b", Util.unEscapeKeyPath("a~1~0b"));
        assertEquals("x~1y", Util.unEscapeKeyPath(Util.escapeKeyPath("x~1y")));
    }

    @Test
    void checksNumbersAndDates() {
        assertTrue(Util.isWholeNumber("-42"));
        assertFalse(Util.isWholeNumber("4.2"));
        assertTrue(Util.isNumber("4.2e1"));
        assertFalse(Util.isNumber("abc"));
        // Null is not treated as non-numeric: the call throws.
        assertThrows(NullPointerException.class, () -> Util.isNumber(null));
        assertTrue(Util.isValidDateTime("2026-12-17", "yyyy-MM-dd"));
        assertFalse(Util.isValidDateTime("not a date", "yyyy-MM-dd"));
    }

    @Test
    void splitsFileNames() {
        // The directory part is dropped and the case is kept, while the extension alone is
        // lower-cased.
        assertEquals("report.TXT", Util.getFileName("dir/sub/report.TXT"));
        assertEquals("txt", Util.getFileExtension("report.TXT"));
    }

    @Test
    void generatesRandomStringsWithinBounds() {
        Set<Integer> lengths = new HashSet<>();
        // Over 200 draws every length from 3 to 5 must appear, so both bounds are inclusive. Only
        // letters from the given alphabet may occur.
        for (int i = 0; i < 200; i++) {
            String str = Util.generateRandomString(3, 5, "ab");
            assertTrue(str.matches("[ab]{3,5}"), str);
            lengths.add(str.length());
        }
        assertEquals(Set.of(3, 4, 5), lengths);
        // A null or empty alphabet falls back to digits and letters of both cases.
        assertTrue(Util.generateRandomString(8, 8, null).matches("[0-9A-Za-z]{8}"));
        assertTrue(Util.generateRandomString(8, 8, "").matches("[0-9A-Za-z]{8}"));
    }

    @Test
    void changesFirstCharOfEachWord() {
        // Only the first character of each space-separated word changes. Null gives null, and
        // empty gives empty.
        assertEquals("Hello Big World", Util.toFirstCharUpper("hello big world"));
        assertEquals("hELLO bIG", Util.toFirstCharLower("HELLO BIG"));
        assertNull(Util.toFirstCharUpper(null));
        assertEquals("", Util.toFirstCharLower(""));
    }

    @Test
    void findsLastRegexMatch() {
        // The first call finds ab3 at 6. Passing 6 as the limit skips that match and gives ab2 at
        // 3, and no match gives Const.NOT_FOUND.
        assertEquals(6, Util.lastIndexOfRegex("ab1ab2ab3", "ab\\d"));
        assertEquals(3, Util.lastIndexOfRegex("ab1ab2ab3", "ab\\d", 6));
        assertEquals(Const.NOT_FOUND, Util.lastIndexOfRegex("ab1ab2ab3", "x"));
    }

    @Test
    void readsStreamToString() throws IOException {
        // The bytes use the default charset. The output keeps the inner newline and adds none at
        // the end.
        byte[] bytes = "line1\nline2".getBytes(Charset.defaultCharset());
        assertEquals("line1\nline2", Util.stream2String(new ByteArrayInputStream(bytes)));
    }

    @Test
    void deletesDirectoryTree(@TempDir Path tmp) throws IOException {
        Path root = tmp.resolve("root");
        // Nested, non-empty directories must be removed as well: the call returns true and root no
        // longer exists.
        Files.createDirectories(root.resolve("a/b"));
        Files.writeString(root.resolve("top.txt"), "x");
        Files.writeString(root.resolve("a/b/deep.txt"), "y");
        assertTrue(Util.deleteDirectory(root.toFile()));
        assertFalse(Files.exists(root));
    }

    @Test
    void exitsWithCodeInChildJvm() throws Exception {
        assertEquals(3, startChild("3").waitFor());
        Process withEx = startChild("4", "boom");
        // Stderr is read to the end before waitFor, so the child cannot stall on a full pipe. With
        // an exception, Util.exit must leave its text on stderr and still exit with the given
        // code.
        String stderr = Util.stream2String(withEx.getErrorStream());
        assertEquals(4, withEx.waitFor());
        assertTrue(stderr.contains("java.lang.IllegalStateException: boom"), stderr);
    }

    private static Process startChild(String... args) throws IOException {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes" + File.pathSeparator + "target/test-classes", UtilTest.class.getName()));
        cmd.addAll(List.of(args));
        return new ProcessBuilder(cmd).start();
    }

    /**
     * Child JVM entry for exitsWithCodeInChildJvm: an exit code, then an optional exception message.
     */
    public static void main(String[] args) {
        // One argument means exit with that code. This relies on Util.exit not returning, since
        // args[1] would otherwise throw.
        if (1 == args.length) {
            Util.exit(Integer.parseInt(args[0]));
        }
        Util.exit(Integer.parseInt(args[0]), new IllegalStateException(args[1]));
    }
}
