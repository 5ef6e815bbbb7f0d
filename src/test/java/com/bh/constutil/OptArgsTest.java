/*
 * Checks how processArgs splits one mixed array into the option map and the plain list.
 */
package com.bh.constutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OptArgsTest {

    @Test
    void splitsOptionsFromPlainArguments() {
        Map<String, String> optionsArgs = new HashMap<>();
        List<String> cmdArgs = new ArrayList<>();
        // Entries are trimmed. An option splits at its first '=', and a bare option gets an empty
        // value. A later --k overrides the earlier one even after '--', which is itself dropped. A
        // single-dash entry stays a plain argument.
        String[] args = { "--k=v", "--eq=a=b", " --flag ", "plain ", "--", "--k=w", " -x" };
        assertTrue(OptArgs.processArgs(args, optionsArgs, cmdArgs));
        assertEquals(Map.of("k", "w", "eq", "a=b", "flag", ""), optionsArgs);
        assertEquals(List.of("plain", "-x"), cmdArgs);
    }
}
