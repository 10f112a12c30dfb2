/*
 * Runs the stub server end to end. Each test feeds command lines on standard input and calls
 * Bukkit.main with alice, the op, and bob online. It then compares all printed output with the
 * expected text.
 */
package me.meldenia.opme;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    /**
     * Swaps System.in and System.out JVM-wide without restoring them; main reads until the input
     * ends, so every line is handled before the captured text returns.
     */
    private static String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Bukkit.main(new String[] {"alice", "bob"});
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Expected output for one opme at player x-coordinate x, which is 0 for alice and 1 for bob by
     * their argument index.
     */
    private static String strikes(int x) {
        String at = " at Location[x=" + x + ".0, y=64.0, z=0.0]\n";
        return ("LIGHTNING" + at).repeat(2) + ("ZOMBIE" + at).repeat(5);
    }

    @Test
    public void opmeStrikesAtSenderOrNamedPlayer() throws Exception {
        assertEquals("[alice] \u00A77[Server: Opped \u00A77alice\u00A77 ]\n" + strikes(0)
                + "[alice] \u00A77[Server: Opped \u00A77bob\u00A77]\n" + strikes(1),
                run("alice opme\nalice opme bob\n"));
    }

    @Test
    public void opmeRefuses() throws Exception {
        // The usage line has no name prefix because the console sender prints straight to
        // System.out.
        assertEquals("[bob] \u00A7cYou do not have the permissions for this command!\n"
                + "[alice] \u00A7cThat player isn't online!\n/opme [player]\n",
                run("bob opme alice\nalice opme carol\nconsole opme\n"));
    }
}
