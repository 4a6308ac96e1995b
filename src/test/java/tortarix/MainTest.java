/*
 * Runs /kj through a fresh StandInServer per test and checks what each kill type leaves behind:
 * health, fire ticks, food level, the blocks around bob and the messages each sender collected.
 * start builds the server, which enables the plug-in and backs Bukkit.getPlayer, so each test only
 * dispatches a line and reads state back.
 */
package tortarix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each job of /kj as a server runs it: StandInServer joins plugin.yml and Main. alice is an operator. */
class MainTest {
    /**
     * Sent by dispatch whenever onCommand returns false.
     */
    static final String USAGE = "/kj [Kill Type] [Player]";
    StandInServer server;
    Player alice, bob;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(getClass().getClassLoader());
        alice = server.join("alice");
        bob = server.join("bob");
        // bob stays a non-operator, and the stub's hasPermission answers with op alone, so bob
        // holds no permission.
        alice.setOp(true);
    }

    /** The block dx beside and dy above bob's feet. */
    Block block(int dx, int dy) {
        // getLocation gives a copy, so shifting it leaves bob in place; join put bob, the second
        // player, at (100, 64, 0).
        Location at = bob.getLocation();
        at.setX(at.getX() + dx);
        at.setY(at.getY() + dy);
        return server.world.getBlockAt(at);
    }

    @Test
    void helpAloneOrAskedWithoutPermissions() {
        server.dispatch(alice, "/kj");
        // bob gets the same lines as alice, so help needs no permission; the missing slash works
        // because dispatch strips an optional one.
        server.dispatch(bob, "kj help");
        assertEquals(12, alice.messages.size());
        assertEquals("\u00a79          Kill Joy 0.4b Help          ", alice.messages.get(0));
        assertEquals(alice.messages, bob.messages);
    }

    @ParameterizedTest
    @CsvSource({"explode, 0", "safeexplode, 1"})
    void explodeKillsAndBreaksBlocksUnlessSafe(String type, int left) {
        block(1, 0).setTypeId(1);
        server.dispatch(alice, "kj " + type + " bob");
        // The stub explosion only clears blocks, so health 0 shows the plug-in set it itself.
        assertEquals(0, bob.getHealth());
        assertEquals(left, block(1, 0).getTypeId());
    }

    @Test
    void igniteBurnsAndNamesBothPlayers() {
        server.dispatch(alice, "kj ignite bob");
        assertEquals(10000, bob.getFireTicks());
        assertEquals(Arrays.asList("\u00a7eYou have ignited bob"), alice.messages);
        assertEquals(Arrays.asList("\u00a7eYou have been ignited by alice"), bob.messages);
    }

    @Test
    void cactiAtTheFeetStarvesAndKills() {
        server.dispatch(alice, "kj cacti bob");
        assertEquals(81, block(0, 0).getTypeId());
        assertEquals(0, bob.getFoodLevel());
        assertEquals(0, bob.getHealth());
    }

    @Test
    void sandFromTheFeetUpKills() {
        server.dispatch(alice, "kj sand bob");
        for (int dy = 0; dy < 3; dy++) assertEquals(12, block(0, dy).getTypeId());
        assertEquals(0, bob.getHealth());
    }

    @Test
    void consoleIsRefused() {
        server.dispatch(server.console, "kj explode bob");
        // The usage after the refusal text shows onCommand returned false.
        assertEquals(Arrays.asList("This command cannot be ran by Console", USAGE), server.console.messages);
        assertEquals(20, bob.getHealth());
    }

    @Test
    void noPermissionUnknownTypeOrNoPlayerGetsTheUsage() {
        server.dispatch(bob, "kj explode alice");
        server.dispatch(alice, "kj drown bob");
        server.dispatch(alice, "kj ignite");
        // carol never joined, so Bukkit.getPlayer returns null for her.
        server.dispatch(alice, "kj sand carol");
        assertEquals(Arrays.asList(USAGE), bob.messages);
        assertEquals(Arrays.asList(USAGE, USAGE, USAGE), alice.messages);
        // Both start at 20, so 40 means none of the four commands hurt anyone.
        assertEquals(40, alice.getHealth() + bob.getHealth());
    }
}
