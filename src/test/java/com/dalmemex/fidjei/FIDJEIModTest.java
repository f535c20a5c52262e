/*
 * Checks that the mod id is the same in all three places it appears. The test reads
 * META-INF/neoforge.mods.toml from the classpath and takes the first quoted modId value with a
 * regex. It then compares that value, and the value of the @Mod annotation on FIDJEIMod, with
 * FIDJEIMod.MODID.
 */
package com.dalmemex.fidjei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.neoforged.fml.common.Mod;

class FIDJEIModTest {

    @Test
    void modsTomlNamesTheIdOfTheModClass() throws IOException {
        String modsToml;
        // getResourceAsStream gives null when the file is not on the classpath, so in.readAllBytes
        // then throws NullPointerException and the test fails.
        try (InputStream in = FIDJEIModTest.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            modsToml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(modsToml);
        // find stops at the first match, so only the first modId entry in the file is compared.
        assertTrue(modId.find());
        assertEquals(FIDJEIMod.MODID, modId.group(1));
        assertEquals(FIDJEIMod.MODID, FIDJEIMod.class.getAnnotation(Mod.class).value());
    }
}
