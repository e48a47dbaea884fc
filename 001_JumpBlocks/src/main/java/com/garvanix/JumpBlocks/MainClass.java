/*
 * Starts and stops the plugin and holds, in static fields, the state the listener and command
 * classes share: the plugin instance, the list of player names with jump mode on, the
 * enabled-world list and the block-select flag. On enable it puts the default config on disk,
 * loads config.yml with the bundled copy as defaults, registers the listener and command
 * executors, picks the jump effect and optional sponge recipe, and loads both name lists. JumpSave
 * and WorldSave write the lists back into the in-memory config, and onDisable saves it to disk.
 */
package com.garvanix.JumpBlocks;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * JumpBlocks Main Class
 */
public class MainClass extends JavaPlugin {

    public static MainClass plugin;
    public static String Version = "3.6.2";
    /**
     * Shared with MainPlayerListener: while true, a blaze-rod right click on a block sets the
     * JumpBlock, and a successful selection sets it back to false.
     */
    public static Boolean BlockSelect = false;
    /**
     * Player names that onPlayerMove launches; it may also hold the placeholder text that JumpSave
     * adds when no names are left.
     */
    public static List<String> isJump;
    public static List<String> isWorld;
    private static java.io.File configFile = null;
    private static FileConfiguration config = null;

    public void onEnable() {

        plugin = this;

        try {
            Metrics metrics = new Metrics(plugin);
            metrics.start();
        } catch (IOException e) {
        }
                
        configFile = new java.io.File(getDataFolder(),"config.yml");
        config = new YamlConfiguration();

        System.out.println("[JumpBlocks] Version "+ Version +". Loading configurations.");
        

        // Order matters: the default file must exist before reloadConfig reads it, and
        // EffectCheck, spongeMake and the list loading below all read the reloaded config.
        this.saveDefaultConfig();
        this.getConfig();
        registerEvents();
        this.reloadConfig();

        spongeMake();

        EffectCheck();

        CommandsLoad();

        // A missing key gives an empty list. JumpSave and onPlayerLeave change this list directly,
        // and it is stored back so that EnabledPlayers and isJump stay one list.
        isJump = plugin.getConfig().getStringList("EnabledPlayers");
        plugin.getConfig().set("EnabledPlayers", isJump);
        isWorld = plugin.getConfig().getStringList("EnabledWorlds");
    }
    // end onEnable method


    public void onDisable() {

        // Replaces the player list with one fixed string before saving, so no player names are
        // stored for the next start.
        plugin.getConfig().set("EnabledPlayers", " No players have JumpMode Enabled. ");


        saveConfig();
        System.out.println(ChatColor.BLUE + "[JumpBlocks] " + ChatColor.GREEN + "Saving configurations.");

    }
    // end onDisable method


    public void CommandsLoad() {

        // Each name must be declared in plugin.yml; getCommand returns null for an undeclared one,
        // and setExecutor would then throw a NullPointerException.
        getCommand("jnofall").setExecutor(new NoFallBlockCommand(this));
        getCommand("jcraft").setExecutor(new CraftCommand(this));
        getCommand("jtoggle").setExecutor(new ToggleCommand(this));
        getCommand("jwho").setExecutor(new WhoCommand(this));
        getCommand("jswitch").setExecutor(new SwitchCommand(this));
        getCommand("jhelp").setExecutor(new HelpCommand(this));
        getCommand("jlock").setExecutor(new LockCommand(this));
        getCommand("jheight").setExecutor(new HeightCommand(this));
        getCommand("jeffect").setExecutor(new EffectCommand(this));
        getCommand("jstatus").setExecutor(new StatusCommand(this));
        getCommand("jblock").setExecutor(new BlockCommand(this));
        getCommand("jb").setExecutor(new JbCommand(this));
        getCommand("lb").setExecutor(new LbCommand());
        getCommand("jplayerload").setExecutor(new PlayerLoadCommand(this));
        getCommand("jsave").setExecutor(new SaveCommand(this));
        getCommand("jreload").setExecutor(new ReloadCommand(this));
        getCommand("jselect").setExecutor(new SelectCommand(this));
        getCommand("jworld").setExecutor(new WorldCommand(this));

    }
    // end CommandsLoad method


    public void EffectCheck() {

        // Maps JumpEffectV to the Effect that onPlayerMove plays; the match is case-sensitive, and
        // any other or missing value falls back to STEP_SOUND. Example: "flame" selects
        // MOBSPAWNER_FLAMES.
        if("block".equals(plugin.getConfig().getString("JumpEffectV")))
        {
            MainPlayerListener.effectz = Effect.valueOf("STEP_SOUND");
        }
        else if("flame".equals(plugin.getConfig().getString("JumpEffectV")))
        {
            MainPlayerListener.effectz = Effect.valueOf("MOBSPAWNER_FLAMES");
        }
        else if("smoke".equals(plugin.getConfig().getString("JumpEffectV")))
        {
            MainPlayerListener.effectz = Effect.valueOf("SMOKE");
        }
        else if("potion".equals(plugin.getConfig().getString("JumpEffectV")))
        {
            MainPlayerListener.effectz = Effect.valueOf("POTION_BREAK");
        }
        else if("ender".equals(plugin.getConfig().getString("JumpEffectV")))
        {
            MainPlayerListener.effectz = Effect.valueOf("ENDER_SIGNAL");
        }
        else
        {
            MainPlayerListener.effectz = Effect.valueOf("STEP_SOUND");
        }
    }
    // end EffectCheck method


    public static void JumpSave() {

        // Keeps the placeholder only while the list has no real names: placeholder plus one name
        // (size 2) drops the placeholder, and an empty list gets it added. The result goes into
        // the in-memory config only; nothing is written to disk here.
        if (isJump.contains(" No players have JumpMode Enabled. ")) {
            if (isJump.size() > 1) {
                isJump.remove(" No players have JumpMode Enabled. ");
            }
        } else {
            if (isJump.size() < 1) {
                isJump.add(" No players have JumpMode Enabled. ");
            }
        }
        plugin.getConfig().set("EnabledPlayers", isJump);
    }
    // end JumpSave method


    public static void WorldSave() {

        // Same placeholder rule as JumpSave, applied to the world list and the EnabledWorlds key.
        if (isWorld.contains(" No worlds have JumpMode Enabled. ")) {
            if (isWorld.size() > 1) {
                isWorld.remove(" No worlds have JumpMode Enabled. ");
            }
        } else {
            if (isWorld.size() < 1) {
                isWorld.add(" No worlds have JumpMode Enabled. ");
            }
        }
        plugin.getConfig().set("EnabledWorlds", isWorld);
    }
    // end WorldSave method


    
    public void spongeMake() {
        // Only when Crafting is true when this runs, adds a shapeless recipe turning one redstone
        // and three end stone into one sponge.
        if (plugin.getConfig().getBoolean("Crafting")) {
            ShapelessRecipe recipe = new ShapelessRecipe(new ItemStack(Material.SPONGE, 1));
            recipe.addIngredient(Material.REDSTONE);
            recipe.addIngredient(Material.ENDER_STONE);
            recipe.addIngredient(Material.ENDER_STONE);
            recipe.addIngredient(Material.ENDER_STONE);
            Bukkit.addRecipe(recipe);
        }
    }
    // end spongeMake method


    public void registerEvents() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new MainPlayerListener(this), this);
    }
    // end registerEvents method

    
    
    
    public FileConfiguration getConfig() {
        // configFile is null only before onEnable sets it; otherwise the current config is
        // returned as is, even if it was never loaded from disk.
        if (configFile == null) {
            plugin.reloadConfig();
        }
        return config;

    }
    // end getConfig method

    
    
    public void reloadConfig() {

        if (configFile == null) {configFile = new java.io.File(getDataFolder(), "config.yml");}

        // Values in the file win; keys missing there are answered from the config.yml bundled in
        // the jar, which serves as defaults and is not copied into the file.
        config = YamlConfiguration.loadConfiguration(configFile);

        InputStream defConfigStream = plugin.getResource("config.yml");
            if (defConfigStream != null) {
                YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
                config.setDefaults(defConfig);
            }
    }
    // end reloadConfig method

    
    
    public void saveConfig() {
        // Returns without saving if either field is unset; an IOException is broadcast to online
        // players instead of being thrown.
        if (config == null || configFile == null) {
        return;
            }
            try {
                getConfig().save(configFile);
            } catch (IOException ex) {
                Bukkit.broadcastMessage("Error with config");
            }
    }
    // end saveConfig method

    
    
    public void saveDefaultConfig() {
        // Copies the bundled config.yml into the data folder only when the file is absent, and
        // saveResource with false never overwrites, so edits on disk survive.
        if (configFile == null) {
            configFile = new java.io.File(getDataFolder(), "customConfig.yml");
        }
        if (!configFile.exists()) {            
             plugin.saveResource("config.yml", false);
        }
    }
    // end saveDefaultConfig method


}
// end MainClass
