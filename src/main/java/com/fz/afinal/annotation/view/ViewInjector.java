/*
 * Walks the host's class and each superclass below Object. For every field marked @ViewInject it
 * assigns the view found under that id in root, and if click names a method, it makes that view's
 * clicks call the method by reflection.
 */
package com.fz.afinal.annotation.view;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import android.view.View;

/**
 * 功能描述：把 root 中的控件注入宿主带 {@link ViewInject} 的字段，并按 click 绑定点击方法
 */
public class ViewInjector {

	public static void inject(final Object host, View root) {
		if (root == null) {
			return;
		}
		for (Class<?> c = host.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				ViewInject inject = field.getAnnotation(ViewInject.class);
				if (inject == null) {
					continue;
				}
				View view = root.findViewById(inject.id());
				// A missing id leaves the field untouched and binds no click, so the field may
				// stay null.
				if (view == null) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(host, view);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				if (inject.click().length() > 0) {
					bindClick(host, view, inject.click());
				}
			}
		}
	}

	private static void bindClick(final Object host, View view, String name) {
		final Method method;
		try {
			// getMethod finds only public methods, inherited ones included; a missing one throws
			// during injection, not at click time.
			method = host.getClass().getMethod(name, View.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(e);
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					method.invoke(host, v);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
