package com.quanovel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Starts QuanoVel in the stand-in server with a fresh plugins folder for each test. Some command
 * classes keep state in static maps, so tests use their own player names.
 */
abstract class ServerTest {
    static final File DATA = new File("plugins/QuanoVel");
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        if (new File("plugins").exists()) {
            try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        startServer();
    }

    void startServer() throws Exception {
        server = new StandInServer(new PrintStream(output, true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** What the server printed since the last run or start. */
    String printed() {
        String out = output.toString(StandardCharsets.UTF_8);
        output.reset();
        return out;
    }

    /** Runs the lines and returns what they printed. */
    String run(String lines) {
        printed();
        lines.lines().forEach(server::line);
        return printed();
    }

    /** Sets a key in one of QuanoVel's YAML files; /quanovel reload reads it. */
    static void edit(String file, String key, String value) throws IOException {
        Path path = new File(DATA, file).toPath();
        Files.writeString(path, Files.readString(path).replaceAll("(?m)^(\\s*" + key + ":).*$", "$1 " + value));
    }

    static void assertHas(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), "no '" + part + "' in:\n" + out);
        }
    }
}
