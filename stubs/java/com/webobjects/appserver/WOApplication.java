// Stand-in for WebObjects' com.webobjects.appserver.WOApplication: the request-response loop in one process on the
// JDK's HTTP server, one request at a time: direct actions under /wa/, component actions under /wo/.
package com.webobjects.appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class WOApplication {

	private static WOApplication application;

	/**
	 * Sessions are only ever added to this map, so in this stub they last as long as the process,
	 * unlike WebObjects, where a session ends after its timeout.
	 */
	private final Map<String, WOSession> sessions = new HashMap<String, WOSession>();
	private HttpServer server;

	public WOApplication() {
		application = this;
	}

	/** Puts Properties and then argv's -Key value pairs into the system properties, makes the application and serves it. */
	public static void main(String[] argv, Class<?> anApplicationClass) {
		try (InputStream theStream = anApplicationClass.getClassLoader().getResourceAsStream("Properties")) {
			Properties theProperties = new Properties();
			if (theStream != null) {
				theProperties.load(theStream);
			}
			System.getProperties().putAll(theProperties);
			for (int i = 0; i + 1 < argv.length; i += 2) {
				System.setProperty(argv[i].substring(1), argv[i + 1]);
			}
			anApplicationClass.getDeclaredConstructor().newInstance();
			application.server = HttpServer.create(new InetSocketAddress(Integer.getInteger("WOPort", 0)), 0);
			application.server.createContext(application.baseURL(), application::handle);
			application.server.start();
			System.out.println("http://localhost:" + application.port() + application.baseURL());
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot start " + anApplicationClass.getName(), e);
		}
	}

	public static WOApplication application() {
		return application;
	}

	public String name() {
		// Here the name comes only from the WOApplicationName system property, so it is null when
		// that property is unset; WebObjects takes the name from the application itself.
		return System.getProperty("WOApplicationName");
	}

	public int port() {
		return server.getAddress().getPort();
	}

	String baseURL() {
		return "/cgi-bin/WebObjects/" + name() + ".woa";
	}

	WOSession sessionWithID(String aSessionID) {
		WOSession theSession = aSessionID == null ? null : sessions.get(aSessionID);
		if (theSession == null) {
			try {
				theSession = (WOSession) Class.forName(getClass().getPackage().getName() + ".Session", true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot make a session", e);
			}
			sessions.put(theSession.sessionID(), theSession);
		}
		return theSession;
	}

	private void handle(HttpExchange anExchange) throws IOException {
		WOResponse theResponse;
		try {
			String theBody = new String(anExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			WORequest theRequest = new WORequest(anExchange.getRequestURI().getRawQuery(), theBody);
			theResponse = dispatchRequest(theRequest, anExchange.getRequestURI().getPath().substring(baseURL().length()));
		} catch (Exception e) {
			Throwable theCause = e instanceof InvocationTargetException ? e.getCause() : e;
			StringWriter theTrace = new StringWriter();
			theCause.printStackTrace(new PrintWriter(theTrace));
			theCause.printStackTrace();
			theResponse = new WOResponse(500, theTrace.toString());
		}
		byte[] theBytes = theResponse.contentString().getBytes(StandardCharsets.UTF_8);
		anExchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		anExchange.sendResponseHeaders(theResponse.status(), theBytes.length);
		try (OutputStream theOut = anExchange.getResponseBody()) {
			theOut.write(theBytes);
		}
	}

	/** /wo/<session>/<context>.<element> replays a component action on a cached page; else a direct action. */
	private WOResponse dispatchRequest(WORequest aRequest, String aPath) throws ReflectiveOperationException {
		WOContext theContext = new WOContext(aRequest);
		if (aPath.startsWith("/wo/")) {
			String[] theParts = aPath.substring(4).split("/", 2);
			int theDot = theParts.length < 2 ? -1 : theParts[1].indexOf('.');
			if (sessions.containsKey(theParts[0]) && theDot > 0) {
				aRequest.sessionID = theParts[0];
				WOComponent thePage = theContext.session().restorePage(theParts[1].substring(0, theDot));
				if (thePage != null) {
					return theContext.invokeAction(thePage, theParts[1].substring(theDot + 1)).generateResponse();
				}
			}
		}
		String theAction = aPath.startsWith("/wa/") && aPath.length() > 4 ? aPath.substring(4) : "default";
		Class<?> theClass = Class.forName(getClass().getPackage().getName() + ".DirectAction", true, getClass().getClassLoader());
		Object theDirectAction = theClass.getConstructor(WORequest.class).newInstance(aRequest);
		WOActionResults theResults = (WOActionResults) theClass.getMethod(theAction + "Action").invoke(theDirectAction);
		return theResults == null ? new WOResponse() : theResults.generateResponse();
	}
}
