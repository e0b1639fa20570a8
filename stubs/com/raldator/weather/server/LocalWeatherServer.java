package com.raldator.weather.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the weather server (an outside host that can't be had here): a small HTTP server on
 * the loopback address that answers GET /v4/&lt;code&gt;.json with the file &lt;code&gt;.json of the folder
 * it is given (repeated slashes in the path are taken as one), and 404 with a short text otherwise.
 * Start: java -cp target/classes com.raldator.weather.server.LocalWeatherServer &lt;folder&gt; [port],
 * then set the preference "weather_server" (ResultData.SERVER_KEY) to the printed address.
 */
public class LocalWeatherServer {
    private final File folder;
    private final ServerSocket socket;

    public LocalWeatherServer(File folder, int port) throws IOException {
        this.folder = folder;
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "LocalWeatherServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** The address to put in the "weather_server" setting, e.g. http://127.0.0.1:8080 */
    public String getAddress() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                answer(client);
            } catch (IOException e) {
                // closed, or the client went away
            }
        }
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = in.readLine();
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty()) {
            // headers are not needed
        }
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        byte[] body = null;
        if (parts.length >= 2 && parts[0].equals("GET")) {
            String path = parts[1].replaceAll("/+", "/");
            if (path.matches("/v4/[0-9A-Za-z]+\\.json")) {
                File file = new File(folder, path.substring("/v4/".length()));
                if (file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                }
            }
        }
        String status = body == null ? "404 Not Found" : "200 OK";
        if (body == null) {
            body = ("no weather for " + (parts.length >= 2 ? parts[1] : "")).getBytes(StandardCharsets.UTF_8);
        }
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        LocalWeatherServer server = new LocalWeatherServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.getAddress());
        Thread.currentThread().join();
    }
}
