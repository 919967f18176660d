/*
 * Drives a MySpine role through its status machine and its draw path. One test steps the animation
 * on a mocked 0.1 s frame time and records its events; the other catches the vertices MySpine
 * hands to a mocked Batch and checks where the region lands. keep and restore save and put back
 * Gdx.graphics, because the first test swaps in a mock.
 */
package com.ralmenix.spine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.sg.fennonix.GameConstant;
import com.sg.util.HeadlessGdx;

public class MySpineTest {
	Graphics graphics;

	@Before
	public void keep() {
		HeadlessGdx.start();
		graphics = Gdx.graphics;
	}

	@After
	public void restore() {
		Gdx.graphics = graphics;
	}

	@Test
	public void attackPlaysOnceWithItsHitEventThenGoesToNextStatus() {
		Gdx.graphics = mock(Graphics.class);
		// Each updata then advances the animation by exactly 0.1 s.
		when(Gdx.graphics.getDeltaTime()).thenReturn(0.1f);

		MySpine spine = new MySpine();
		spine.init(GameConstant.SPINE_NAME);
		spine.createSpineRole(21, 1);
		spine.initMotion(GameConstant.motion_leiguman);
		final List<String> events = new ArrayList<String>();
		// The listener is added after the first status, so only events from status 4 onward are
		// recorded.
		spine.setStatus(1);
		spine.addListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void event(AnimationState.TrackEntry entry, Event event) {
				events.add(event.getData().getName());
			}
		});
		spine.setStatus(4);
		// Four steps, 0.4 s, reach the hit event but not the end; two more steps, 0.6 s in all,
		// finish the one-shot attack.
		for (int i = 0; i < 4; i++) {
			spine.updata();
		}
		assertEquals("[gongji]", events.toString());
		assertFalse(spine.isEnd());
		spine.updata();
		spine.updata();
		assertTrue(spine.isEnd());
		// After the end the role falls back to status 1, whose animation loops.
		spine.statusToAnimation();
		assertEquals(1, spine.curStatus);
		assertFalse(spine.isEnd());
		assertTrue(spine.state.getCurrent(0).getLoop());
	}

	@Test
	public void drawsUprightAboveItsRootOnTheYDownStage() {
		MySpine spine = new MySpine();
		spine.init(GameConstant.SPINE_NAME);
		spine.createSpineRole(21, 1);
		spine.initMotion(GameConstant.motion_leiguman);
		spine.setStatus(1);
		spine.setPosition(200, 300);
		Batch batch = mock(Batch.class);
		when(batch.getColor()).thenReturn(new Color(Color.WHITE));
		final float[][] drawn = new float[1][];
		// Keeps a copy of the vertex array, the second argument, from the last draw call.
		doAnswer(invocation -> drawn[0] = ((float[]) invocation.getArgument(1)).clone()).when(batch)
				.draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
		spine.draw(batch, 1);

		// x, y, color, u, v per corner: the 120 high region spans y 180..300, its top row at the top
		float top = Float.MAX_VALUE, bottom = -Float.MAX_VALUE, topV = 0, bottomV = 0;
		// Four corners of five floats each: i + 1 is the y and i + 4 the v of a corner.
		for (int i = 0; i < 20; i += 5) {
			if (drawn[0][i + 1] < top) {
				top = drawn[0][i + 1];
				topV = drawn[0][i + 4];
			}
			if (drawn[0][i + 1] > bottom) {
				bottom = drawn[0][i + 1];
				bottomV = drawn[0][i + 4];
			}
		}
		assertEquals(180, top, 0.01f);
		assertEquals(300, bottom, 0.01f);
		// A smaller v at the smaller y means the texture's top row is drawn at the top on the
		// y-down stage.
		assertTrue(topV < bottomV);
	}
}
