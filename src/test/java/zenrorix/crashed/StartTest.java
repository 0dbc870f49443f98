/*
 * Checks that enabling the plugin from plugin.yml registers 13 listeners and binds quest and
 * resetplayer to their executor classes.
 */
package zenrorix.crashed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import zenrorix.crashed.commands.Quest;
import zenrorix.crashed.commands.ResetPlayer;

public class StartTest extends PluginTest {

	@Test
	public void enablingFromPluginYmlRegistersTheListenersAndBindsBothCommands() {
		assertEquals(13, server.listeners.size());
		assertTrue(server.getPluginCommand("quest").getExecutor() instanceof Quest);
		assertTrue(server.getPluginCommand("resetplayer").getExecutor() instanceof ResetPlayer);
	}
}
