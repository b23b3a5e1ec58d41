package whois;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Stand-in for a whois server (RFC 3912) on this machine, for runs and tests of the domain-age
 * analyzer: it answers a domain with the creation date that its records file gives, one
 * "domain date" line a record. Run it with
 * {@code java stubs/whois/WhoisStub.java stubs/whois/records.txt 4343} and point the
 * {@code whois.server} property at {@code 127.0.0.1:4343}.
 */
public class WhoisStub {

	public static void main(String[] args) throws IOException, InterruptedException {
		start(Paths.get(args[0]), Integer.parseInt(args[1])).join();
	}

	/**
	 * Serves the records on the port (0: any free port) of the loopback address.
	 *
	 * @return the serving thread; its name is the port
	 */
	public static Thread start(Path records, int port) throws IOException {
		Map<String, String> creationDates = new HashMap<String, String>();
		for (String line : Files.readAllLines(records)) {
			String[] fields = line.trim().split("\\s+");
			if (fields.length == 2) {
				creationDates.put(fields[0].toLowerCase(), fields[1]);
			}
		}
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(() -> {
			while (true) {
				try (Socket socket = server.accept()) {
					String domain = new Scanner(socket.getInputStream(), "UTF-8").nextLine().trim().toLowerCase();
					String date = creationDates.get(domain);
					String answer = date == null ? "No match for \"" + domain + "\".\r\n"
							: "Domain Name: " + domain + "\r\nCreation Date: " + date + "\r\n";
					OutputStream out = socket.getOutputStream();
					out.write(answer.getBytes(StandardCharsets.UTF_8));
				} catch (IOException e) {
					// the client went away: serve the next one
				}
			}
		}, String.valueOf(server.getLocalPort()));
		thread.setDaemon(true);
		thread.start();
		return thread;
	}
}
