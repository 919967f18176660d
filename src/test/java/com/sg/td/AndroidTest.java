/*
 * Runs the Android entry under Robolectric. Each test starts MainActivity, which sets
 * MainActivity.me, GameMain.sdkInterface and the background service before libGDX's native GL
 * setup stops it, then drives the SDKMessage left behind: payment results into GMessage, the
 * nickname dialog, the SIM operator code, the dial intent and the exit dialog. The boot test goes
 * instead from the boot broadcast through BgService to the timer's notification.
 */
package com.sg.td;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import cn.egame.terminal.paysdk.EgamePay;

import com.sg.GameEntry.GameMain;
import com.sg.td.message.GMessage;
import com.sg.td.notification.BgService;
import com.sg.td.notification.TimerManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidTest {
	Application app = RuntimeEnvironment.getApplication();

	/** Runs MainActivity.onCreate; libGDX's GL check (EGL, native) stops it inside initialize. */
	private SDKMessage start() {
		try {
			Robolectric.buildActivity(MainActivity.class).create();
			// fail throws an AssertionError, which is not a LinkageError, so it is not swallowed
			// below.
			fail("GL surface came up");
		} catch (LinkageError e) {
			// EGLImpl's native init: UnsatisfiedLinkError, then NoClassDefFoundError in later tests
		}
		return (SDKMessage) GameMain.sdkInterface;
	}

	private static void click(AlertDialog d, int button) {
		d.getButton(button).performClick();
		// Idling the main looper runs what the click queued on the main thread before the test
		// checks it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void unpaid() {
		// The paid flag is static, so it is cleared to keep one test's payment out of the next.
		EgamePay.setPaid(false);
	}

	@Test
	public void startSetsMeSdkAndService() {
		SDKMessage sdk = start();
		assertEquals("com.sg.soldavel.egame", app.getPackageName());
		assertSame(MainActivity.me, sdk.context);
		assertEquals(BgService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void payEndsInFailUnlessPaid() {
		SDKMessage sdk = start();
		// Inside the try, calls to GMessage's static methods are recorded rather than run; the
		// mock ends when the block closes.
		try (MockedStatic<GMessage> msg = Mockito.mockStatic(GMessage.class)) {
			sdk.sendMessage(3);
			shadowOf(Looper.getMainLooper()).idle();
			msg.verify(GMessage::sendFail);
			EgamePay.setPaid(true);
			sdk.sendMessage(3);
			shadowOf(Looper.getMainLooper()).idle();
			msg.verify(GMessage::SendSuccess);
			// verify counts exactly one call, so the paid attempt added no second sendFail.
			msg.verify(GMessage::sendFail);
		}
	}

	@Test
	public void nicknameDialog() {
		start().setName();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's view is the name field itself.
		EditText text = (EditText) shadowOf(d).getView();
		// An empty field, a space and twelve characters each get their own toast.
		click(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
		text.setText("a b");
		click(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("名称不合法", ShadowToast.getTextOfLatestToast());
		text.setText("abcdefghijkl");
		click(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("名称过长。", ShadowToast.getTextOfLatestToast());
		click(d, DialogInterface.BUTTON_NEGATIVE);
		// Cancelling fills the field with an alphanumeric name of 1 to 11 characters.
		assertTrue(text.getText().toString().matches("[0-9a-zA-Z]{1,11}"));
		int toasts = ShadowToast.shownToastCount();
		click(d, DialogInterface.BUTTON_POSITIVE);
		// Confirming that filled-in name passes every check, so no further toast is shown.
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void operatorFromSim() {
		SDKMessage sdk = start();
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		// No SIM gives 0; a subscriber ID starting 46003 gives 1, one starting 46009 gives 2, and
		// any other gives -1.
		assertEquals(0, sdk.getSimsId());
		shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
		shadowOf(tm).setSubscriberId("460031234567890");
		assertEquals(1, sdk.getSimsId());
		shadowOf(tm).setSubscriberId("460091234567890");
		assertEquals(2, sdk.getSimsId());
		shadowOf(tm).setSubscriberId("310261234567890");
		assertEquals(-1, sdk.getSimsId());
	}

	@Test
	public void showAdDials() {
		start().showAD(0);
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, i.getAction());
		assertEquals("tel:02500000000", i.getDataString());
	}

	@Test
	public void exitDialogCancelKeepsGame() {
		start().exit();
		shadowOf(Looper.getMainLooper()).idle();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		// Cancel only closes the dialog; the activity keeps running.
		assertFalse(MainActivity.me.isFinishing());
	}

	@Test
	public void bootStartsServiceWhoseTimerNotifies() throws Exception {
		// No start here: the boot broadcast alone must start the service.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(app).getNextStartedService();
		// Builds the service from the intent the receiver started, then runs startCommand with
		// flags 0 and start id 1.
		Robolectric.buildService(BgService.class, i).create().startCommand(0, 1);
		Field tl = TimerManager.class.getDeclaredField("tl");
		tl.setAccessible(true);
		((TimerManager.TimerListener) tl.get(null)).toDO();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(0);
		// Notification 0's content intent must open MainActivity.
		assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
