/*
 * Shows the game's licenses in two lists filled from string-array resources. The first list shows
 * license names in a custom row and opens the matching URL when tapped. The second shows sound
 * licenses in a plain built-in row with no tap action.
 */
package es.av.quizPlatform.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Activity that shows all the licenses used by the game
 *
 */
public class LicenseGeneralActivity extends QuizPlatformActivity {    
    // Custom adapter definition
    class LicenseListAdapter extends ArrayAdapter<String>
    {
            private Context ctx = null;
            private String[] licenseList = null;
            private String[] urlList = null;
            
            /**
             * Constructor
             * @param context
             * @param list license names
             * @param url license URLs
             */
            public LicenseListAdapter(Context context, String[] list, String[] url) {
                    super (context, R.layout.row_license, list);
                    ctx = context;
                    licenseList = list;
                    urlList = url;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
            	// Each call inflates a fresh row_license view and sets only its lblDescription
            	// text to the name at this position.
            	LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            	// Inflate the custom row layout
            	View myView = inflater.inflate(R.layout.row_license, parent, false);
            	
            	String license = licenseList[position];
            	
            	// Get the TextView control from inflated xml and set the text from your String array
            	((TextView) myView.findViewById(R.id.lblDescription)).setText(license);
            	
            	return myView;
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Sets content
        setContentView(R.layout.activity_general_licenses);
        
        // Licenses list: pressing one opens its URL
        ListView listLicenseHeader = findViewById (R.id.lvLicenses);		
        // Names and URLs are paired by index, so tapping name i opens URL i; the URL array must be
        // in the same order and have at least as many entries, or a tap throws
        // ArrayIndexOutOfBoundsException.
        final String[] licenseList = getResources().getStringArray(R.array.license_name_list);
        final String[] urlList = getResources().getStringArray(R.array.license_url_list);
        
        listLicenseHeader.setAdapter(new LicenseListAdapter(this, licenseList, urlList)); 
		
		listLicenseHeader.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
			@Override
	        public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				// Opens link in browser
				Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(urlList[position]));
				startActivity(viewIntent); 
			}
	    });
		
		ListView listLicenseSound = findViewById (R.id.lvSoundLicenses);		
        String[] licenseSoundList = getResources().getStringArray(R.array.license_sound_list);	      
        
        // Sound licenses use Android's simple_list_item_1 row and have no click listener.
        listLicenseSound.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, licenseSoundList));
    }
    
}
