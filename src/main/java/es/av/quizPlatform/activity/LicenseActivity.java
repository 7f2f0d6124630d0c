/*
 * Shows the license of one image, passed in as a License extra: its picture, license type and
 * attribution. A button reveals a WebView that renders the license HTML after parseHtml has
 * rewritten it. The back key and the close button both finish the activity.
 */
package es.av.quizPlatform.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import es.av.quizPlatform.base.License;
import es.av.quizPlatform.util.Configuration;

/**
 * Activity that shows the License information for an image.
 *
 */
public class LicenseActivity extends QuizPlatformActivity {
	/**
	 * Data: the license to display.
	 */
	public static String BUNDLE_LICENSE = "license";

    /**
     * Null when the intent has no extras or no license under the key; the views then keep their
     * layout content and onMoreInfo does nothing.
     */
    private License license;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
	    if (extras != null ) {
	    	// The stored object is cast to License, so the sender must have put a License under
	    	// BUNDLE_LICENSE.
	    	license = (License)extras.get(BUNDLE_LICENSE);
        }
	    
        setContentView(R.layout.activity_license);       

        if (license != null) {
        	((ImageView)findViewById(R.id.currentImageComplete)).setImageResource(getResources().getIdentifier(license.getFileName(), "drawable", getPackageName()));  	
        	((TextView)findViewById(R.id.licenseTypeText)).setText(license.getType());
        	((TextView)findViewById(R.id.licenseAttributionText)).setText(license.getAttribution());
        }
        
    }
    
    /**
     * Closes the activity when the back key is pressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
        	
        	// finish() runs before the default handling, and returning true marks the key event as
        	// consumed.
        	finish();			      		    
        	
		    super.onKeyDown(keyCode, event);
		    
		    return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    
    public void onClose(View view) {
    	finish(); 
    }
    
    /**
     * Shows the HTML information of the license in the web view.
     */
    public void onMoreInfo(View view) {
    	if (license != null) {
    		runOnUiThread(new Runnable() {
				@Override
				public void run() {
					WebView webView = findViewById(R.id.moreInfoWebView);
					webView.setVisibility(View.VISIBLE);
					
					// Wraps the license HTML in a page with a black background and white text.
					String html = "<html><body bgcolor=\"#000000\" text=\"white\"><h3>Press the link/image to Commons Wikimedia content</h3>"+ license.getHtmlInfo() +"</body></html>";
					webView.loadDataWithBaseURL("fake://not/needed", parseHtml(html), "text/html", "utf-8", "");
				}
    		});
    	}
    }
    
    /**
     * Cleans the HTML information from WIKIMEDIA COMMONS: removes a leading quote and doubled quotes,
     * rebuilds the HTTP links and makes the protocol-relative image sources use HTTP.
     * If the links cannot be processed, the HTML without quotes is used.
     */
    private String parseHtml(String htmlInfo) {
    	Log.d(Configuration.TAG, "Entra: " + htmlInfo);
    	
    	String htmlNoQuotes = "";
    	char previousChar = ' ';
    	for (int x = 0; x < htmlInfo.length(); x++) {
    	    // Drops the first character if it is a quote, and any quote that directly follows
    	    // another quote. Example: "x ""y"" becomes x "y". Because previousChar holds the
    	    // original character, three quotes in a row leave one.
    	    if (!((x == 0 && htmlInfo.charAt(0) == '"') || (previousChar == '"' && htmlInfo.charAt(x) == '"'))) {
    	    	htmlNoQuotes += htmlInfo.charAt(x);
    	    }
    	    previousChar = htmlInfo.charAt(x);
    	}
    	
    	String html = "";
    	String token = "href=\"http://";
    	int pos = 0, pos2 = 0;
    	while (pos!=-1) {
    		try {
    			// Searching from pos2, the end of the previous link, copies the text between links
    			// unchanged.
    			pos = htmlNoQuotes.indexOf(token, pos2);
    			
    			if (pos!=-1) {
    				html += htmlNoQuotes.substring(pos2, pos);
        			pos2 = htmlNoQuotes.indexOf("\"", pos+14);
        			
	    			String url_http = htmlNoQuotes.substring(pos+6, pos2);
	    			// The address is parsed and rebuilt with Uri, then written back after href=".
	    			String url_https = Uri.parse(url_http).buildUpon().build().toString();
					
	    			Log.d(Configuration.TAG, "A cambiar " + url_http +"->"+url_https);
					html += "href=\"" + url_https;
    			}
    			else {
    				// After the last link the rest of the text is appended, and pos == -1 ends the
    				// loop.
    				html += htmlNoQuotes.substring(pos2);
    			}
    		}
    		catch (Exception e) {
    			// Any failure throws away the partly rebuilt output and uses the quote-cleaned
    			// HTML instead.
    			html = htmlNoQuotes;
    			break;
    		}
    	}
    	
    	try {
    		html = html.replace("src=\"//upload.wikimedia.org", "src=\"http://upload.wikimedia.org");
    	}catch(Exception e) {}
    	
    	Log.d(Configuration.TAG, "Sale: "+ html);
    	return html;
	}

}
