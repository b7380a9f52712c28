/*
 * Holds the single server the tests share and runs console lines against it, capturing what they
 * print. start records the world folder, so a test can stop the server and start again on the same
 * folder. run uses the stored server, so it must follow start.
 */
package ru.telmenia.orbit;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.Console;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/** Starts the stand-in host as the console does (mods once per JVM) and runs console lines. */
final class Host {
    static MinecraftServer server;
    static Path world;

    private Host() {}

    /** A new server on a fresh world folder. */
    static MinecraftServer start() throws Exception {
        // Each call makes a new temporary folder prefixed fmorbit, so each call gets a fresh
        // world.
        return start(Files.createTempDirectory("fmorbit"));
    }

    /** A server on the given world folder: made when new, read back when it exists. */
    static MinecraftServer start(Path folder) throws Exception {
        world = folder;
        server = Main.start(folder, 1L);
        return server;
    }

    /** Runs the lines as console input and answers what they printed. */
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Output goes into an autoflushing UTF-8 buffer so that Cyrillic text survives. The
        // finally block restores the real stream even when a line throws.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                // Each line is echoed with a "> " prefix, which tests use to tie an output line to
                // the command after it.
                System.out.println("> " + line);
                Console.run(server, line);
            }
        } finally {
            System.setOut(out);
        }
        String text = bytes.toString(StandardCharsets.UTF_8);
        // The captured text is also printed to the real output so it stays visible in the test
        // log.
        out.print(text);
        return text;
    }
}
