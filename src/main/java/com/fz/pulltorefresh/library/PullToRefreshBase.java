/*
 * Vertical container that holds one subclass-built view and turns vertical drags into refresh
 * requests. onInterceptTouchEvent takes over a drag once it passes the touch slop in a direction
 * that the mode and the subclass edge checks allow. onTouchEvent then updates headerText, and on a
 * far enough release it sets refreshing and calls the listener. refreshing stays true until
 * onRefreshComplete, and no drag is taken over while it is true.
 */
package com.fz.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.R;

/**
 * 功能描述：下拉刷新、上拉加载的容器。可刷新的控件在里面；拉过一段距离松开即刷新，
 * 刷新完成后调用 onRefreshComplete
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public static enum Mode {
		/** 不能拉动 */
		DISABLED,
		/** 只能从顶部下拉 */
		PULL_FROM_START,
		/** 只能从底部上拉 */
		PULL_FROM_END,
		/** 两个方向都可以 */
		BOTH,
		/** 只能由代码刷新 */
		MANUAL_REFRESH_ONLY
	}

	/** 刷新的监听：下拉、上拉 */
	public interface OnRefreshListener {
		void onPullDownToRefresh();

		void onPullUpToRefresh();
	}

	private final T refreshableView;
	/** 拉动时显示状态的文字 */
	protected final TextView headerText;
	private final int touchSlop;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener listener;
	private boolean refreshing;
	private float downY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerText.setVisibility(GONE);
		// Called from this constructor, before any subclass fields are initialised.
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** 内容已到顶部，可以下拉 */
	protected abstract boolean isReadyForPullStart();

	/** 内容已到底部，可以上拉 */
	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final Mode getMode() {
		return mode;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	public final void onRefreshComplete() {
		refreshing = false;
		headerText.setVisibility(GONE);
	}

	/**
	 * dy > 0 is a downward drag, allowed from the top; zero or negative is upward, allowed from
	 * the bottom. DISABLED and MANUAL_REFRESH_ONLY fail in both directions.
	 */
	private boolean canPull(float dy) {
		if (dy > 0) {
			return (mode == Mode.PULL_FROM_START || mode == Mode.BOTH) && isReadyForPullStart();
		}
		return (mode == Mode.PULL_FROM_END || mode == Mode.BOTH) && isReadyForPullEnd();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (refreshing || listener == null) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float dy = event.getY() - downY;
			// Intercepts only after the slop is passed, so taps and small moves still reach the
			// child view.
			return Math.abs(dy) > touchSlop && canPull(dy);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dy = event.getY() - downY;
		// A refresh needs four times the slop. With a slop of 8 px, a 20 px drag shows the pull
		// label, while 40 px shows the release label and refreshes on lift.
		boolean far = Math.abs(dy) > 4 * touchSlop;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			headerText.setVisibility(VISIBLE);
			headerText.setText(dy > 0 ? (far ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label)
					: (far ? R.string.pull_to_refresh_from_bottom_release_label
							: R.string.pull_to_refresh_from_bottom_pull_label));
			return true;
		case MotionEvent.ACTION_UP:
			if (!far || !canPull(dy)) {
				headerText.setVisibility(GONE);
				return true;
			}
			refreshing = true;
			headerText.setText(dy > 0 ? R.string.pull_to_refresh_refreshing_label
					: R.string.pull_to_refresh_from_bottom_refreshing_label);
			if (dy > 0) {
				listener.onPullDownToRefresh();
			} else {
				listener.onPullUpToRefresh();
			}
			return true;
		// Any other action, such as cancel, hides the label without starting a refresh.
		default:
			headerText.setVisibility(GONE);
			return false;
		}
	}
}
