/*
 * Shows a fixed question-and-answer page by reading an HTML file from assets into a string and
 * loading it into a WebView. JavaScript is enabled and UTF-8 is set as the default text encoding.
 * Both fzOnCreate and initView configure the WebView and load the same asset.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class YanglaoQuestionActivity extends HrtActivity {
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	
	@ViewInject(id = R.id.wv_yanglao_intrduce)
	private WebView wv_yanglao_intrduce;
	
	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_yanglao_introduce);
	     WebSettings wSet = wv_yanglao_intrduce.getSettings(); 
	     wSet.setJavaScriptEnabled(true); 
	     mTitle.setText("\u4fe1\u8d37\u6d88\u8d39\u517b\u8001\u95ee\u7b54");

	    //防止中文件乱码
	     wSet.setDefaultTextEncodingName("UTF-8");
	     String content = getFromAssets("xindaiquestionintroduce.html");
	    wv_yanglao_intrduce.loadData(content, "text/html; charset=UTF-8",null);
	     
	}
	
	
	@Override
	protected void initView() {
		super.initView();
		 WebSettings wSet = wv_yanglao_intrduce.getSettings(); 
		 wSet.setJavaScriptEnabled(true); 
	    //防止中文件乱码
	     wSet.setDefaultTextEncodingName("UTF-8");
	     String content = getFromAssets("xindaiquestionintroduce.html");
	     wv_yanglao_intrduce.loadData(content, "text/html; charset=UTF-8",null);
	    
	}
	
	/**
	 * Sizes the buffer from available() and fills it with a single read, then decodes the bytes as
	 * UTF-8. The stream is closed by try-with-resources. On any exception it prints the stack
	 * trace and returns "".
	 */
	public String getFromAssets(String fileName){ 
		String result = ""; 
			try (InputStream in = getResources().getAssets().open(fileName)) { 
				int lenght = in.available(); 
				byte[] buffer = new byte[lenght]; 
				in.read(buffer); 
				result = EncodingUtils.getString(buffer, "utf-8"); 
			} 
		catch(Exception e){ 
				e.printStackTrace(); 
		  } 
		return result; 
	   } 
}
