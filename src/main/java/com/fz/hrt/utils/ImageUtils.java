/*
 * Loads a network image into an ImageView. The URL becomes the view's tag, one background thread
 * downloads and decodes the image, and the main thread sets the bitmap only if the tag still
 * matches.
 */
package com.fz.hrt.utils;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 功能描述：图片加载：在后台下载 url 的图片，下载完显示在 imageView 上
 */
public class ImageUtils {

	/**
	 * A single worker thread, so downloads run one at a time in request order.
	 */
	private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	public static void loadImage(final ImageView imageView, final String url) {
		// The tag is set before the empty check, so a reused view given an empty URL ignores any
		// earlier pending download.
		imageView.setTag(url);
		if (url == null || url.length() == 0) {
			return;
		}
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							// 行被复用时只显示最后一次要求的图片
							if (bitmap != null && url.equals(imageView.getTag())) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					// 下载失败：保留原来的图片
				}
			}
		});
	}
}
