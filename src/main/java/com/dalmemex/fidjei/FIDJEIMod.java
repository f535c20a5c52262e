/*
 * NeoForge entry class for mod id fidjei. Constructing it only logs that the mod loaded.
 */
package com.dalmemex.fidjei;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(FIDJEIMod.MODID)
public class FIDJEIMod {
    /**
     * Namespace for the JEI plugin uid and for every recipe type FidJeiPlugin creates.
     */
    public static final String MODID = "fidjei";
    public static final Logger LOGGER = LogUtils.getLogger();

    public FIDJEIMod() {
        LOGGER.info("{} loaded", MODID);
    }
}
