/*
 * Loads the mod's Forge configuration file into public static flags that other code reads.
 * readConfig loads the file, moves legacy spawn keys from the general category to the spawning
 * category, reads the general flags and then the spawning flags, and saves only if something
 * changed. Each read passes the field's current value as the default. A key missing from the file
 * is therefore written with the field's initializer value.
 */
package racoon.aquaticabyssmod;

import net.minecraftforge.common.config.Configuration;

public class Config
{
    /**
     * These category names are the section keys stored in the file, so renaming one leaves the
     * existing settings in the old section unread.
     */
    private static final String CATEGORY_GENERAL = "general";
    private static final String CATEGORY_SPAWNING = "spawning";

    /**
     * The initializer values act as defaults: they are passed to getBoolean and land in the file
     * when a key is absent.
     */
    public static boolean vanillaBiomeSpawning = false;
    public static boolean merllagerSpawning = true;
    public static boolean abyssagerSpawning = true;
    public static boolean poliahuSpawning = true;
    public static boolean verboseLogging = false;

    public static boolean registerSeaLife = true;
    public static boolean registerLandAnimals = true;
    public static boolean registerBirds = true;
    public static boolean registerMonsters = true;

    /**
     * Reads in data from the config file
     */
    public static void readConfig()
    {
        // aquaticabyssmod.config must already be set when this runs. If it is null, the call
        // inside try throws, and the hasChanged call in finally throws again.
        Configuration cfg = aquaticabyssmod.config;
        try
        {
            // If load or either init method throws, the empty catch swallows it, and every flag
            // not yet read keeps its current value.
            cfg.load();
            initGeneralConfig(cfg);
            initSpawningConfig(cfg);
        }
        catch (Exception e1)
        {
        }
        finally
        {
            // Runs even after a failure, so defaults and comments added before the exception are
            // still saved.
            if (cfg.hasChanged())
            {
                cfg.save();
            }
        }
    }

    /**
     * General settings
     */
    private static void initGeneralConfig(Configuration cfg)
    {
        // Move old spawn settings into the spawning category
        if (cfg.hasKey(CATEGORY_GENERAL, "merllagerSpawning"))
        {
            // Runs before initSpawningConfig, so the later reads in the spawning category find the
            // migrated values rather than creating default entries. Only the presence of
            // merllagerSpawning triggers all three moves.
            cfg.moveProperty(CATEGORY_GENERAL, "merllagerSpawning", CATEGORY_SPAWNING);
            cfg.moveProperty(CATEGORY_GENERAL, "abyssagerSpawning", CATEGORY_SPAWNING);
            cfg.moveProperty(CATEGORY_GENERAL, "poliahuSpawning", CATEGORY_SPAWNING);
        }

        cfg.addCustomCategoryComment(CATEGORY_GENERAL, "General configuration");

        // getBoolean returns the stored value when the key exists. Otherwise it adds the key with
        // the given default and description, which marks the configuration as changed.
        verboseLogging = cfg.getBoolean("verboseLogging", CATEGORY_GENERAL, verboseLogging, "Set to true to enable a number of special debug logs and outputs. Do not use for general gameplay, use only for development-related work.");

        registerSeaLife = cfg.getBoolean("registerSeaLife", CATEGORY_GENERAL, registerSeaLife, "Set to false to prevent sea creatures from being registered. Use only if the number of sea creatures is causing lag. This is a drastic measure that will completely remove the entities from the mod, so only use it if you truly need to.");
        registerLandAnimals = cfg.getBoolean("registerLandAnimals", CATEGORY_GENERAL, registerLandAnimals, "Set to false to prevent land animals from being registered. Use only if the number of land animals is causing lag. This is a drastic measure that will completely remove the entities from the mod, so only use it if you truly need to.");
        registerBirds = cfg.getBoolean("registerBirds", CATEGORY_GENERAL, registerBirds, "Set to false to prevent birds from being registered. Use only if the number of birds is causing lag. This is a drastic measure that will completely remove the entities from the mod, so only use it if you truly need to.");
        registerMonsters = cfg.getBoolean("registerMonsters", CATEGORY_GENERAL, registerMonsters, "Set to false to prevent monsters from being registered. Use only if the number of monsters is causing lag. This is a drastic measure that will completely remove the entities from the mod, so only use it if you truly need to.");
    }

    /**
     * Spawn settings
     */
    private static void initSpawningConfig(Configuration cfg)
    {

        cfg.addCustomCategoryComment(CATEGORY_SPAWNING, "Spawning configuration");

        // The four spawning reads follow the same rule: an existing stored value wins, and a
        // missing key gets the field's initializer value.
        vanillaBiomeSpawning = cfg.getBoolean("vanillaBiomeSpawning", CATEGORY_SPAWNING, vanillaBiomeSpawning, "Set to true if using a worldtype without AO biomes. This will enable spawning for most, but not all, AO creatures.");
        merllagerSpawning = cfg.getBoolean("merllagerSpawning", CATEGORY_SPAWNING, merllagerSpawning, "Set to false to prevent merllager structures and NPCs from spawning");
        abyssagerSpawning = cfg.getBoolean("abyssagerSpawning", CATEGORY_SPAWNING, abyssagerSpawning, "Set to false to prevent abyssager structures and NPCs from spawning");
        poliahuSpawning = cfg.getBoolean("poliahuSpawning", CATEGORY_SPAWNING, poliahuSpawning, "Set to false to prevent poliahu-related structures and NPCs from spawning");
    }
}
