/*
 * A Bukkit plugin that logs when it is enabled and disabled, and handles the /kj command. With the
 * matching permission, a player can use it to kill or burn another online player by one of five
 * methods. onCommand turns away non-player senders and shows help when given no arguments or
 * "help". Otherwise it needs an online target named by the second argument, then tries each kill
 * type in turn. Each branch checks its own permission node and matches the first argument ignoring
 * case, returning true once it acts.
 */
package tortarix;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Shared by onEnable and onDisable for their status messages.
     */
    static final Logger log = Logger.getLogger("Minecraft");

    @Override
    public void onEnable() {
        log.info("Tortarix by quillmark has been enabled!");
}
    /**
     * Only the command named "kj" is handled; any other name skips every branch and reaches the
     * final false.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

       
        // Stays null for the console and any other non-player sender, which the next check uses to
        // refuse them.
        Player player = null;
        if (sender instanceof Player) {
        player = (Player) sender;
        }
         if (cmd.getName().equalsIgnoreCase("kj")){
        if (player == null){
        sender.sendMessage("This command cannot be ran by Console");
            return false;
        }
        else{
            // An empty argument array prints the help text and counts as handled, so no target is
            // needed.
            if (args.length <= 0){
                sender.sendMessage(ChatColor.BLUE + "          Kill Joy 0.4b Help          ");
                sender.sendMessage(ChatColor.AQUA + "          Plugin By quillmark          ");
                sender.sendMessage(ChatColor.GRAY + "/kj Usage - /kj [Kill Type] [Player]");
                sender.sendMessage(ChatColor.BLUE + "             Kill Types             ");
                sender.sendMessage(ChatColor.GRAY + "Explode - explodes with block damage");
                sender.sendMessage(ChatColor.GRAY + "Safeexplode - explodes, no damage on");
                sender.sendMessage(ChatColor.GRAY + "blocks around that player.");
                sender.sendMessage(ChatColor.GRAY + "Ignite - burns player");
                sender.sendMessage(ChatColor.GRAY + "Cacti - Plants cacti around player");
                sender.sendMessage(ChatColor.GRAY + "Sand - Sufficates player with sand");
                sender.sendMessage(ChatColor.BLUE + "              Player              ");
                sender.sendMessage(ChatColor.GRAY + "Player name, done alphabeticaly.");
                return true;
            }
            // Every kill type needs an online player after it; without one Bukkit shows the usage.
            else if (!args[0].equalsIgnoreCase("help") && (args.length < 2 || Bukkit.getPlayer(args[1]) == null))
                return false;
           else if (sender.hasPermission("tortarix.explode"))
            {
                // The guard above has already ensured that args[1] names an online player, unless
                // the first argument is "help". Because "help" matches no kill type, args[1] is
                // only read once a kill type matches.
                if (args[0].equalsIgnoreCase("explode"))
                {
                    Player target = Bukkit.getPlayer(args[1]);
                    float explosionPower = 4.0f;
                    // Power 4.0 breaks surrounding blocks. Setting health to 0 afterwards kills
                    // the target even if the blast alone would not.
                    target.getWorld().createExplosion(target.getLocation(), explosionPower);
                    target.setHealth(0);
                    sender.sendMessage(ChatColor.YELLOW + "You have exploded "  +  target.getName());
                    target.sendMessage(ChatColor.YELLOW + "You have been exploded"  +  " by " + sender.getName());
                    return true;
                }
            }
           // This and the later checks are separate ifs, not part of the else-if chain, so a
           // sender lacking the explode permission still falls through to them.
           if (sender.hasPermission("tortarix.safeexplode"))
            {
                if (args[0].equalsIgnoreCase("safeexplode"))
                {
                    Player target = Bukkit.getPlayer(args[1]);
                    // A power of zero breaks no blocks, so the death comes only from setHealth(0).
                    float explosionPower = 0.00f;
                    target.getWorld().createExplosion(target.getLocation(), explosionPower);
                    target.setHealth(0);
                    sender.sendMessage(ChatColor.YELLOW + "You have safetly exploded "  + target.getName());
                    target.sendMessage(ChatColor.YELLOW + "You have been safetly exploded"  +  " by " + sender.getName());
                    return true;
                }
            }
           if (sender.hasPermission("tortarix.ignite"))

            if (args[0].equalsIgnoreCase("ignite"))
            {
                Player target = Bukkit.getPlayer(args[1]);
                // Fire ticks count game ticks at 20 per second, so 10000 gives 500 seconds of
                // burning; unlike the other branches, this one does not kill directly.
                target.setFireTicks(10000);
                sender.sendMessage(ChatColor.YELLOW + "You have ignited "  +  target.getName());
                target.sendMessage(ChatColor.YELLOW + "You have been ignited"  +  " by " + sender.getName());
                return true;
            }
             if (sender.hasPermission("tortarix.cacti"))
            if (args[0].equalsIgnoreCase("cacti"))
            {
                Player target = Bukkit.getPlayer(args[1]);
                // With an X offset of zero, the cactus goes into the block the player occupies.
                Location loc = Bukkit.getPlayer(args[1]).getLocation();
                World w = loc.getWorld();
                loc.setX(loc.getX() + 0);
                Block b = w.getBlockAt(loc);
                // 81 = cactus
                b.setTypeId(81);
                // Food and health are both zeroed, so the kill does not depend on the cactus
                // damaging the player.
                target.setFoodLevel( 0);
                target.setHealth(0);
                sender.sendMessage(ChatColor.YELLOW + "You have cactied "  +  target.getName());
                target.sendMessage(ChatColor.YELLOW + "You have been cactied"  +  " by " + sender.getName());
                return true;
            }
             if (sender.hasPermission("tortarix.sand"))
            if (args[0].equalsIgnoreCase("sand"))
            {
                Player target = Bukkit.getPlayer(args[1]);
                Location loc = Bukkit.getPlayer(args[1]).getLocation();
                Location loc1 = Bukkit.getPlayer(args[1]).getLocation();
                Location loc2 = Bukkit.getPlayer(args[1]).getLocation();
                World w = loc.getWorld();
                // getBlockAt rounds each coordinate down. For example, a player at y 64.3 gives
                // blocks at y 65 here, 64 for loc1 and 66 for loc2.
                loc.setY(loc.getY() + 1);
                loc1.setY(loc1.getY() + 0);
                loc2.setY(loc2.getY() + 2);
                Block b = w.getBlockAt(loc);
                Block b1 = w.getBlockAt(loc1);
                Block b2 = w.getBlockAt(loc2);
                // 12 = sand, filling the three blocks from the player's feet upwards
                b.setTypeId(12);
                b1.setTypeId(12);
                b2.setTypeId(12);
                // Health is set to 0 directly, so the player dies at once rather than through
                // suffocation.
                target.setHealth(0);
                sender.sendMessage(ChatColor.YELLOW + "You have sanded "  +  target.getName());
                target.sendMessage(ChatColor.YELLOW + "You have been sanded"  +  " by " + sender.getName());
                return true;
            }
        // Reached for "help" because the guard exempts it from needing a second argument; it
        // prints the same text as the no-argument case.
        if (args[0].equalsIgnoreCase("help"))
        {
            sender.sendMessage(ChatColor.BLUE + "          Kill Joy 0.4b Help          ");
                sender.sendMessage(ChatColor.AQUA + "          Plugin By quillmark          ");
                sender.sendMessage(ChatColor.GRAY + "/kj Usage - /kj [Kill Type] [Player]");
                sender.sendMessage(ChatColor.BLUE + "             Kill Types             ");
                sender.sendMessage(ChatColor.GRAY + "Explode - explodes with block damage");
                sender.sendMessage(ChatColor.GRAY + "Safeexplode - explodes, no damage on");
                sender.sendMessage(ChatColor.GRAY + "blocks around that player.");
                sender.sendMessage(ChatColor.GRAY + "Ignite - burns player");
                sender.sendMessage(ChatColor.GRAY + "Cacti - Plants cacti around player");
                sender.sendMessage(ChatColor.GRAY + "Sand - Sufficates player with sand");
                sender.sendMessage(ChatColor.BLUE + "              Player              ");
                sender.sendMessage(ChatColor.GRAY + "Player name, done alphabeticaly.");
                return true;
        }
        
        }
        }
        // Unknown kill types, and kill types the sender lacks permission for, end here as well as
        // non-kj commands.
        return false;
}
    @Override
    public void onDisable() {
        // Logged when the server disables the plugin.
        log.info("Tortarix has been disabled.");
    }
}
