package com.sg.util;

import static org.mockito.Mockito.mock;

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
		if (started) {
			return;
		}
		started = true;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		AtomicInteger ids = new AtomicInteger();
		GL20 gl = mock(GL20.class, invocation -> {
			String name = invocation.getMethod().getName();
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = invocation.getArgument(1);
				boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
				((IntBuffer) invocation.getArgument(2)).put(0, ok ? 1 : 0);
				return null;
			}
			if (name.startsWith("glGen") || name.startsWith("glCreate")) {
				return ids.incrementAndGet();
			}
			Class<?> type = invocation.getMethod().getReturnType();
			if (type == int.class) {
				return 0;
			}
			if (type == boolean.class) {
				return false;
			}
			if (type == String.class) {
				return "";
			}
			return null;
		});
		Gdx.gl = gl;
		Gdx.gl20 = gl;
	}
}
