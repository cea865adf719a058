// Stand-in for the MM billing SDK's Purchase (the SDK and its billing service are not to be had).
// It never takes payment: every order answers UNPAID, on the main thread after the caller returns,
// as the SDK answers once its dialog closes. Only a test's own call to answerNextOrder makes the
// next order answer another code.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Purchase {
	public static final int INIT_DONE = 100;
	public static final int UNPAID = 401;
	private static final Purchase instance = new Purchase();
	private Integer nextAnswer;

	public static Purchase getInstance() {
		return instance;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_DONE);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		int code = nextAnswer == null ? UNPAID : nextAnswer;
		nextAnswer = null;
		new Handler(Looper.getMainLooper()).post(() -> listener.onBillingFinish(code, null));
	}

	/** For tests only: the code that the next order answers. */
	public void answerNextOrder(int code) {
		nextAnswer = code;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_DONE:
			return "初始化完成（本地替身，不连计费服务）";
		case 102:
			return "订购成功";
		case 104:
			return "已订购";
		case 1001:
			return "已超过订购上限";
		case UNPAID:
			return "未付费：本地替身不收费，未订购";
		default:
			return "未知结果 " + code;
		}
	}
}
