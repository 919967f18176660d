package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Map;

/**
 * Stand-in for the carrier's billing SDK, which no registry serves. Every pay is answered unpaid
 * (cancelled) unless a test has called setPaid(true); exit asks with a plain dialog; moreGame
 * shows nothing.
 */
public class EgamePay {
	private static boolean paid;

	/** Only tests call this: answer the next pays as paid. Default unpaid. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payCancel(params);
		}
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏？").setPositiveButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.exit();
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.cancel();
			}
		}).show();
	}

	public static void moreGame(Activity activity) {
	}
}
