package com.sg.util;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

/**
 * Test support: libGDX's headless backend with no loop of its own (tests step frames themselves)
 * and a GL that answers "compiled" and hands out ids, so textures, atlases and batches can be
 * made without a display.
 */
public class HeadlessGdx {
	private static boolean started;

	public static synchronized void start() {
		// Runs once per JVM; later calls return at once.
		if (started) {
			return;
		}
		started = true;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		// saves of tests stay apart from the desktop game's (~/.prefs)
		config.preferencesDirectory = ".prefs/tests/";
		// An empty listener: the tests drive GameMain themselves.
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		AtomicInteger ids = new AtomicInteger();
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						// Compile and link status answer 1, so shader programs build; any other
						// query writes 0.
						boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
						((IntBuffer) args[2]).put(0, ok ? 1 : 0);
						return null;
					}
					if (name.startsWith("glGen") || name.startsWith("glCreate")) {
						// Ids start at 1 and are never repeated, so none is 0, which GL uses for
						// "no object".
						return ids.incrementAndGet();
					}
					Class<?> type = method.getReturnType();
					// Any other call returns 0, false or "" by return type, and null otherwise,
					// including for void.
					return type == int.class ? 0 : type == boolean.class ? false : type == String.class ? "" : null;
				});
		Gdx.gl = gl;
		Gdx.gl20 = gl;
	}
}
