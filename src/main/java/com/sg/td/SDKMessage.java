/*
 * Connects the game's SDKInterface to the Egame payment SDK. The constructor sets MySwitch flags
 * and then initialises the SDK. UI-touching calls are posted to Handlers so they run on the Looper
 * of the thread that built this object. sendMessage looks up a pay code by id and reports the
 * result through GMessage. getOperatorId matches the SIM's IMSI against prefix groups, and
 * setNickname shows a dialog that stays open until a valid name is entered.
 */
package com.sg.td;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.badlogic.gdx.Gdx;
import com.sg.GameEntry.GetName;
import com.sg.GameEntry.SDKInterface;
import com.sg.td.message.GMessage;
import com.sg.td.message.MySwitch;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 电信计费
 * 
 */
public class SDKMessage implements SDKInterface {
	/**
	 * Each no-argument Handler binds to the constructing thread's Looper, so all three post to the
	 * same queue.
	 */
	Handler hander = new Handler();
	Handler nameHandler = new Handler();
	Handler handexit = new Handler();
	public Context context;

	/**
	 * initSDK passes MainActivity.me, so that must be set before this object is built.
	 */
	public SDKMessage(Context c) {
		this.context = c;
		changeSwitch();
		initSDK();
	}

	@Override
	public void changeSwitch() {
		MySwitch.isExit = true;
		MySwitch.isDx = true;
		MySwitch.isParent = true;
	}

	@Override
	public void initSDK() {
		EgamePay.init(MainActivity.me);
	}

	/**
	 * Stores getOperatorId() in simId; no case of the switch takes any action.
	 */
	private void initSimIdAtIMSI() {
		simId = getOperatorId();
		switch (simId) {
		case 0:
			break;
		case 1:

			break;
		case 2:
			break;
		default:
			break;
		}
	}

	private int simId;

	@Override
	public void sendMessage(final int id) {

		hander.post(new Runnable() {
			@Override
			public void run() {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("toolsAlias", GMessage.PAYCODE_DX[id]);
				EgamePay.pay(MainActivity.me, map, new EgamePayListener() {
					@Override
					public void paySuccess(java.util.Map<String, String> params) {
						GMessage.SendSuccess();
					}

					@Override
					public void payFailed(java.util.Map<String, String> params, int errorInt) {
						System.err.println("err::" + errorInt);
						GMessage.sendFail();
					}

					@Override
					public void payCancel(java.util.Map<String, String> params) {
						GMessage.sendFail();
					}
				});
			}
		});

	}

	/**
	 * Returns the operator index matched by the IMSI prefix, -1 if the SIM is
	 * ready but no prefix matches, 0 if the SIM is not ready.
	 */
	public int getOperatorId() {
		int operatorId = 0;
		TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager.getSimState() == TelephonyManager.SIM_STATE_READY) { // 手机SIM卡已准备好
			String imsi = telManager.getSubscriberId();
			if (null != imsi) { // 判断是否已插入SIM卡
				String[][] imsiPrefixes = { { "46000", "46002", "46007", "898600" }, { "46003", "46005" },
						{ "46001", "46006", "46009" } };
				// Returns the index of the first group holding a matching prefix; a null IMSI
				// falls through to -1 like an unmatched one.
				for (int i = 0; i < imsiPrefixes.length; i++) {
					for (int j = 0; j < imsiPrefixes[i].length; j++) {
						if (imsi.startsWith(imsiPrefixes[i][j])) {
							operatorId = i;
							return operatorId;
						}
					}
				}
			}
			operatorId = -1; // 暂时不获取其他营运商信息
		}
		return operatorId;
	}

	@Override
	public void setName() {

		// Runs the dialog on the handler's thread, since the caller may be on another thread.
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		});

	}

	/**
	 * Builds a non-cancelable nickname dialog. Each button first sets the private mShowing flag of
	 * the dialog's superclass to false by reflection. The dismissal that follows a button click
	 * then finds the dialog not showing and leaves it open.
	 */
	private void setNickname() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.me);
		builder.setTitle("请输入您的游戏昵称：");
		final EditText editText = new EditText(MainActivity.me);
		builder.setCancelable(false);
		builder.setView(editText);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Field field = null;
				try {
					field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Accepted names are 1 to 11 ASCII letters or digits after trimming: "Ab12"
				// passes, "a b" fails on the space, and a twelve-character name fails on length.
				// Each rejection shows a toast and returns with mShowing still false, so the
				// dialog stays up for another try.
				String strName = editText.getText().toString().trim();
				if (strName.equals("") || strName == null) {
					Toast.makeText(MainActivity.me, "请输入名称", Toast.LENGTH_SHORT).show();
					return;
				}
				for (int i = 0; i < strName.length(); i++) {
					char c = strName.charAt(i);

					if ((c < '0' || c > '9') && (c < 'a' || c > 'z') && (c < 'A' || c > 'Z')) {

						Toast.makeText(MainActivity.me, "名称不合法", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				if (strName.length() > 11) {
					Toast.makeText(MainActivity.me, "名称过长。", Toast.LENGTH_SHORT).show();
					return;
				}
				// If the earlier reflection lookup failed, the dialog was never kept open and simply
				// closes.
				if (field == null) {
					return;
				}
				field.setAccessible(true);
				try {
					// Setting mShowing back to true lets the pending dismissal close the dialog.
					field.set(dialog, true);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		});
		builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				try {
					Field field;
					field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Fills in a generated name; the dialog stays open so the player can edit it and
				// confirm.
				editText.setText(GetName.getName());
			}
		});
		builder.create();
		builder.show();
	}

	@Override
	public String[] initSGManager() {
		// Returns no array.
		return null;
	}

	@Override
	public void loaginGUI() {
	}

	@Override
	public void exit() {
		// Only the SDK's exit callback ends the app: it finishes the activity, exits the libGDX
		// app and then the VM. cancel leaves everything running.
		handexit.post(new Runnable() {
			public void run() {
				EgamePay.exit(MainActivity.me, new EgameExitListener() {
					@Override
					public void exit() {
						MainActivity.me.finish();
						Gdx.app.exit();
						System.exit(0);
					}

					@Override
					public void cancel() {
					}
				});
			}
		});

	}

	@Override
	public void showAD(int type) {
		Intent i;
		switch (type) {
		case 0:
			i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:02500000000"));
			MainActivity.me.startActivity(i);
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			break;
		case 5:
			EgamePay.moreGame(MainActivity.me);
			break;
		default:
			break;
		}
	}

	@Override
	public int getSimsId() {
		return getOperatorId();
	}

}
