/*
 * Lists the current user's orders and lets the user confirm receipt. fzOnCreate posts the
 * order-list request and then builds the row adapter. The success callback pours the returned
 * orders into that adapter, and a failure turns the empty view into a tap-to-retry control. Each
 * row totals its goods' points and pieces and shows a nested goods list sized to fit every item.
 * Orders awaiting receipt show a confirm button that stores the order ID in a field and calls
 * submit, which reloads the list on success.
 */
package com.fz.hrt;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.adapter.BaseAdapterHelper;
import com.fz.adapter.QuickAdapter;
import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.OrderItems;
import com.fz.hrt.bean.OrderList;
import com.fz.hrt.utils.ImageUtils;
import com.fz.hrt.view.CustomTextView;
import com.fz.hrt.view.EmptyView;
import com.fz.listener.SimpleCallBack;
import com.fz.pop.FzProgressDialog;
import com.fz.pulltorefresh.library.PullToRefreshBase;
import com.fz.pulltorefresh.library.PullToRefreshListView;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

import java.util.List;

public class MyOrderActivity extends HrtActivity {


	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;

	private FzHttpReq httpReq;
	
	private List<OrderList> orderLists;

	private QuickAdapter<OrderList> mAdapter;
	/**
	 * Order ID for submit(). The confirm button writes it just before calling submit, which reads
	 * it for both the signature and the ID parameter.
	 */
	private String id=null;
	@ViewInject(id = R.id.listview)
	private PullToRefreshListView mDisplay;
	private FzProgressDialog mDialog;
	
	@ViewInject(id = R.id.emptyview)
	private EmptyView mEmptyView;

	/**
	 * Static handle to the running screen. It is set in fzOnCreate and reset to null in onDestroy,
	 * so it is null whenever no instance is alive.
	 */
	public static MyOrderActivity instance=null;
	@Override
	protected void fzOnCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_order);
		mTitle.setText(R.string.my_order);
		httpReq = new FzHttpReq();
		instance=this;
		// orderAdater runs right after the request is posted and assigns the mAdapter that the
		// success callback fills.
		orderList();
		orderAdater();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	/**
	 * 获取我的订单列表
	 */
	public void orderList() {
		AjaxParams params = new AjaxParams();
		mDialog = new FzProgressDialog(this);
		// Pull-to-refresh is switched off, so reloads come through this method: on create, after a
		// confirmed receipt, or from the retry tap.
		mDisplay.setMode(PullToRefreshBase.Mode.DISABLED);
		// The signature is the MD5 of a fixed prefix joined to the current user ID, which is also
		// sent as UserID.
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER"
				+ MyApplication.getInstance().getCurrentUserID()));
		params.put("UserID", MyApplication.getInstance().getCurrentUserID());
		 httpReq.post(
				 "http://203.0.113.10/hrt.ashx?action=myorderlist",params,
					new SimpleCallBack<OrderList>(MyOrderActivity.this, mDialog) {
						@Override
						public void onSuccess(FzHttpResponse<OrderList> response) {
							// On a success flag the server list replaces the adapter contents
							// wholesale and the empty view is hidden. Any other flag keeps the
							// current rows and shows the no-orders text.
							if(response.getFlag().equals(FzConfig.SUCCESS)){
								orderLists =  response.getDatalist();
								mAdapter.replaceAll(orderLists);
								mEmptyView.setVisibility(View.GONE);
							}else{
								mEmptyView.setText("还没有订单哟！");
							}
							mDialog.dismissProgress();
						}

						@Override
						public void onFailure(Throwable t, int errorNo,
												String strMsg) {
							super.onFailure(t, errorNo, strMsg);
							mDialog.dismissProgress();
							// Mode 2 on the empty view, together with the click listener below,
							// turns it into a retry control that reissues the whole request.
							mEmptyView.setMode(2);
							mEmptyView.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									orderList();
								}
							});
						}
					});

	}

	@Override
	public void onClick(View v) {
	}
	
	
	public void orderAdater(){
		mAdapter = new QuickAdapter<OrderList>(this,
				R.layout.item_my_ordor_list) {

			@Override
			protected void convert(final BaseAdapterHelper helper, final OrderList item) {
				// jifen totals points and number totals pieces across all goods in the order. Both
				// restart at zero each time a row is bound.
				int jifen=0;
				 int number=0;
				final TextView tv_my_order_goods_sure=helper.getView(R.id.tv_my_order_goods_sure);//确认收货
				helper.setText(R.id.tv_my_order_num, "订单编号"+item.getOrderID());
				// States 1 to 4 map to awaiting shipment, awaiting receipt, completed and
				// cancelled, and only state 2 shows the confirm button. INVISIBLE keeps the
				// button's space so the row does not shift. Any other state leaves the status text
				// and button as the row view already had them.
				if(item.getOrderState()==1){
					helper.setText(R.id.tv_my_order_sta, "待发货");
					tv_my_order_goods_sure.setVisibility(View.INVISIBLE);
				}
				if(item.getOrderState()==2){
					helper.setText(R.id.tv_my_order_sta, "待收货");
					tv_my_order_goods_sure.setVisibility(View.VISIBLE);
				}
				if(item.getOrderState()==3){
					helper.setText(R.id.tv_my_order_sta, "已完成");
					tv_my_order_goods_sure.setVisibility(View.INVISIBLE);
				}
				if(item.getOrderState()==4){
					helper.setText(R.id.tv_my_order_sta, "已取消");
					tv_my_order_goods_sure.setVisibility(View.INVISIBLE);
				}
				// Example: goods of 50 points × 2 and 30 points × 1 give jifen 50·2 + 30·1 = 130
				// and number 3, shown as "130" and "共3件商品".
				for (int i = 0; i < item.getOrderItems().size(); i++) {
					int jifens=item.getOrderItems().get(i).getExchangeIntegral();
					jifen =jifen + jifens*item.getOrderItems().get(i).getNumber();
					number=number+item.getOrderItems().get(i).getNumber();
				}
				helper.setText(R.id.tv_my_order_allJifen, jifen+"");
				helper.setText(R.id.tv_my_order_goods_jian, "共"+number+"件商品");
				ListView mListView = helper.getView(R.id.listview);
				// Each bind builds a new goods adapter for the nested list and resizes that list
				// to hold every goods row.
				goodsAdater(mListView, item.getOrderItems());
				helper.setOnClickListener(R.id.tv_my_order_goods_contant,
						new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								startActivity(LoginKeFuActivity.class,false);
							}
						});
				helper.setOnClickListener(R.id.tv_my_order_goods_sure,
						new View.OnClickListener() {
							// The row's order ID is stored in the shared id field before submit(),
							// because submit reads it from there instead of taking a parameter.
							@Override
							public void onClick(View arg0) {
								//确认
								id=String.valueOf(item.getID());
								submit();
							}
						});
			}
		};
		mDisplay.setAdapter(mAdapter);
		mDisplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent intent=new Intent(MyOrderActivity.this, OrderMessageActivity.class);
				// The clicked position is reduced by one before the adapter lookup, so position 1
				// reads adapter item 0. The order ID goes to OrderMessageActivity as a string
				// extra named id.
				intent.putExtra("id", String.valueOf(mAdapter.getItem(position-1).getID()));
				startActivity(intent);
			}
		});
	}


	/**
	 * Posts the confirm-receipt request for the order in id. On a success flag it reloads the list
	 * through orderList and toasts the server message; otherwise it only toasts the message.
	 */
	public void submit() {
		AjaxParams params = new AjaxParams();
		params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + id));
		params.put("ID",id);
		Log.i("id", id);
		httpReq.post("http://203.0.113.10/hrt.ashx?action=orderdelivered", params,
				new SimpleCallBack<OrderList>(MyOrderActivity.this,true) {
					@Override
					public void onSuccess(FzHttpResponse<OrderList> response) {
						super.onSuccess(response);
						if (response.getFlag().equals(FzConfig.SUCCESS)) {
							orderList();
							ToastUtils.showLongToast(response.getMsg());

						} else {
							ToastUtils.showLongToast(response.getMsg());
						}
					}

				});
	}

	/**
	 * Binds one order's goods to the nested ListView inside a row and fixes that list's height to
	 * the sum of its rows.
	 */
	public void goodsAdater(ListView mListView, List<OrderItems> mData) {
		QuickAdapter<OrderItems> goodsAdapter = new QuickAdapter<OrderItems>(
				this, R.layout.item_order_goods_list, mData) {

			@Override
			protected void convert(BaseAdapterHelper helper, OrderItems item) {

				ImageUtils.loadImage(helper.getView(R.id.iv_my_order_img),
						item.getProductImage1());//图片
				helper.setText(R.id.tv_my_order_name, item.getProductName());//商品
				helper.setText(R.id.tv_my_order_goodsnum, "X"+item.getNumber());//件
				helper.setText(R.id.tv_my_order_market_pice, "市场价： ¥"+item.getMarketPrice());//市场价
				// Points per goods line are unit points times quantity, e.g. 50 × 2 shows 积分：100.
				helper.setText(R.id.tv_my_order_jifen, "积分："+item.getExchangeIntegral()*item.getNumber());//积分
			}
		};
		mListView.setAdapter(goodsAdapter);
		// 嵌在行内的列表只量出一行的高：按所有商品行撑开
		int height = 0;
		for (int i = 0; i < mData.size(); i++) {
			// Each row is inflated fresh with no recycled view and measured with spec 0, meaning
			// unspecified width and height, so it reports its natural height.
			View goods = goodsAdapter.getView(i, null, mListView);
			goods.measure(0, 0);
			// Example: three rows of 120 px with a 1 px divider give 3 × (120 + 1) = 363 px. An
			// empty goods list yields height 0.
			height += goods.getMeasuredHeight() + mListView.getDividerHeight();
		}
		mListView.getLayoutParams().height = height;
	}
}
