/*
 * Lets a holder of crashed.reset, or an operator, use /resetplayer <name> to set an online
 * player's max health back to 20 and redraw their sidebar. Thirst and temperature are left as
 * stored.
 */
package zenrorix.crashed.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zenrorix.crashed.api.API;

public class ResetPlayer implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if(sender instanceof Player) {
			final Player p = (Player) sender;
			if(p.hasPermission("crashed.reset") || p.isOp()) {
				
				if(args.length == 1) {	
					// Resolves an online player by name; if none matches, the sender gets no
					// reply.
					final Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target != null) {
						target.setMaxHealth(20.0);
						API.setScoreboard(target);
						p.sendMessage("§aDer Reset wurde erfolgreich ausgeführt.");
					}
				}else {
					p.sendMessage("§c/resetplayer <Spieler>");
				}
				
			}else {
				p.sendMessage("§cKeine Rechte!");
			}
		}
		// Always returns true, so Bukkit never prints the command's usage text.
		return true;
	}
	
}
