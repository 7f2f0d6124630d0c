/*
 * Shows the premium purchase screen, where each of four Google Play in-app products gets a table
 * row whose views are found by building resource names from the product id. On create it builds a
 * billing client and connects; once connected it queries product details into skuDetailsMap and
 * repaints the rows on the UI thread. A purchase comes back through onPurchasesUpdated.
 * handlePurchase stores the purchase token with its products in skusBoughtPendingFinalApproval,
 * then consumes the purchase. When the consume succeeds, each product with cached details is
 * recorded in Configuration and the rows are repainted. onPlay leaves the screen, and goes on to
 * LevelActivity unless the screen was opened in pay-only mode.
 */
package es.av.quizPlatform.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Sound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Premium4Activity extends QuizPlatformActivity implements PurchasesUpdatedListener {

    /**
     * Intent extra key. Any non-empty string value under it switches the screen to pay-only mode.
     */
    public static final String BUNDLE_ONLY_PAY = "onlyPay";
    private BillingClient billingClient;
    /**
     * Product details keyed by product id. The map is filled only by the details query callback,
     * so until Play answers, paintSKU shows rows only for products already subscribed in
     * Configuration.
     */
    private HashMap <String, SkuDetails> skuDetailsMap = new HashMap<String, SkuDetails>();
    /**
     * Maps a purchase token to the products bought with it. handlePurchase writes an entry before
     * consuming, because the consume callback receives only the token.
     */
    private HashMap <String, ArrayList<String>> skusBoughtPendingFinalApproval = new HashMap <String, ArrayList<String>>();
    /**
     * Set from the intent's chooseLevel extra and passed on to LevelActivity by onPlay.
     */
    private boolean chooseLevel = false;
    /**
     * When true, onPlay only finishes this screen and starts nothing.
     */
    private boolean onlyPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(Configuration.TAG, "PremiumActivity onCreate");

        // The billing connection is started before the layout is set. Its results reach the views
        // later, through the runOnUiThread repaint in the details callback.
        initPremiumContents();

        setContentView(R.layout.activity_premium);

        setBackground(R.id.parentLayout);

        // Recuperamos values de intent
        Bundle b = getIntent().getExtras();
        // Any non-empty value, such as "true", counts as a request to change the level.
        if (b != null    && !TextUtils.isEmpty (b.getString("chooseLevel")) ){
            //Es que el bundle que hemos recuperado tiene chooseLevel por tanto, es que han querido
            // cambiar la dificultad !
            chooseLevel= true;
        }
        // Pay-only mode relabels the continue button with the button_now text and puts the yes
        // icon on its left.
        if (b != null    && !TextUtils.isEmpty (b.getString(BUNDLE_ONLY_PAY)) ){
            // Tenemos que mostrar la ventana cuando intentan llamar a TryPlay. Modificaremos textos y botones
            onlyPay= true;
            Button btnContinue= this.findViewById(R.id.btnContinue);
            btnContinue.setText(this.getString(R.string.button_now));
            Drawable emoji= getResources().getDrawable( R.drawable.ic_yes);
            btnContinue.setCompoundDrawablesWithIntrinsicBounds(emoji, null, null, null);
            btnContinue.invalidate();
        }

        
    }

    // Cuando esta actividad vuelve al primer plano, refrescamos la vista con el estado de las suscripciones
    @Override
    protected void onResume() {
        super.onResume();
        // Repaints from the subscription state in Configuration and from whatever product details
        // are cached. This lets rows reflect purchases recorded while the screen was in the
        // background.
        updateUI();
    }

    /* *********************************************************
    *****************  Initialize premium billing contents
    ***********************************************************/
    private void initPremiumContents(){

        Log.i(Configuration.TAG, "PremiumActivity. Creating billing client.....");
        // The listener is this activity, so every purchase result from launchBillingFlow arrives
        // in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        Log.i(Configuration.TAG, "PremiumActivity. Connection to Google Play.....");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.i(Configuration.TAG, "PremiumActivity. onBillingSetupFinished callback.....");
                // On any setup result other than OK nothing is queried. The details map then stays
                // empty, and only subscribed products are shown.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.i(Configuration.TAG, "PremiumActivity. Querying SKUs........ ");
                    //Si estamos conectados con Google Play preguntamos por los items.
                    List<String> skuList = new ArrayList<> ();
                    skuList.add (Configuration.SKU_PREMIUM1);
                    skuList.add (Configuration.SKU_PREMIUM2);
                    skuList.add (Configuration.SKU_PREMIUM3);
                    skuList.add (Configuration.SKU_PREMIUM4);
                    
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // Queried as one-time in-app products, which matches the consume step in
                    // handlePurchase.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                    billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                Log.i(Configuration.TAG, "PremiumActivity. onSkuDetailsResponse........ ");
                                // A null list leaves the map as it was, but the repaint below
                                // still runs.
                                if (skuDetailsList != null) {
                                    for (SkuDetails s: skuDetailsList){
                                        Log.i(Configuration.TAG, "PremiumActivity. onSkuDetailsResponse " + s.getSku() + "-" +s.getDescription() + "-" + s.getTitle() +"-"+ s.getPrice());
                                        skuDetailsMap.put(s.getSku(), s);
                                    }
                                }
                                // The details callback is not guaranteed to run on the UI thread,
                                // and views may only be changed there, so the repaint is posted to
                                // it.
                                Premium4Activity.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        updateUI();
                                    }
                                });
                                    
                            }
                        });
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged. Details already cached stay in the map and are
                // still used by paintSKU and onBuy.
                Log.i(Configuration.TAG, "PremiumActivity. onBillingServiceDisconnected callback.....");
            }
        });    
    }

    /* *********************************************************
    *****************  Update User Interface
    ***********************************************************/
    private void updateUI(){
        // All four rows share one try. An exception in one row, for example a missing view id,
        // stops the rows after it from being repainted.
        try{
            paintSKU(Configuration.SKU_PREMIUM1);
            paintSKU(Configuration.SKU_PREMIUM2);
            paintSKU(Configuration.SKU_PREMIUM3);
            paintSKU(Configuration.SKU_PREMIUM4);
        }
        catch (Exception e){
            Log.i(Configuration.TAG, "Unable to UPDATEUI " + e.getMessage());
        }
    }

    /**
     * Repaints one product row. Views are found by name from a prefix plus the product id: row,
     * img, txtsmall, txtbig, btn and checked. The icon is the drawable named ic_ plus the product
     * id. Each of these must exist in the layout or resources.
     */
    private void paintSKU(String sku){
        Log.i(Configuration.TAG, "Refreshing SKU " + sku);

        SkuDetails  currentSkuDetails= this.skuDetailsMap.get(sku);

        final TableRow rowSKU= (TableRow) this.findViewById(getResources().getIdentifier("row"+sku, "id", this.getPackageName()));
        Configuration.SubscriptionState state= Configuration.getInstance().getSuscribtionState(sku);
        // A row is hidden only when Play gave no details and the product is not subscribed. Any
        // other combination falls through and shows the row.
        if (currentSkuDetails == null && ! Configuration.SubscriptionState.SUBSCRIBED.equals(state)){
            //No tenemos información y además no nos hemos suscrito
            Log.i(Configuration.TAG, "SKU - No information and no suscription");
            rowSKU.setVisibility(View.GONE);
            rowSKU.invalidate();
            return;
        }
        Log.i(Configuration.TAG, "SKU - Information or suscription......");
        if (currentSkuDetails != null) {
            // Cambiamos mensaje supsripción Activa.
            // Si no ha sido un problema, nos habra venido el nombre del item
            TextView premiumTxt= (TextView) findViewById(R.id.premiumTxt);
            // premiumTxt is one shared view, so any single product with details is enough to
            // switch it to the premium content text.
            premiumTxt.setText(this.getString(R.string.premiumContent));
        }
        // Refresh contents
        int imgId=getResources().getIdentifier("ic_"+sku, "drawable", Configuration.getInstance().getActivityReferenceGame().getPackageName());
        // The drawable id is looked up in the game activity's package, not this activity's
        // package, and is then decoded as a raw stream.
        final Bitmap icon= BitmapFactory.decodeStream(getResources().openRawResource(imgId));
        ImageView imgView= (ImageView) this.findViewById(getResources().getIdentifier("img"+ sku, "id", this.getPackageName()));
        imgView.setImageBitmap(icon);


        TextView txtSmall= (TextView) this.findViewById(getResources().getIdentifier("txtsmall"+sku, "id", this.getPackageName()));
        TextView txtBig= (TextView) this.findViewById(getResources().getIdentifier("txtbig"+ sku, "id", this.getPackageName()));

        if (currentSkuDetails != null) {
            txtSmall.setText(currentSkuDetails.getDescription());

            //Quitaremos ahora lo que vaya a partir del paréntesis
            String nice= currentSkuDetails.getTitle();
            // The title is cut just before the first "(" only when both brackets are present. For
            // example, "Gold Pack (Quiz)" becomes "Gold Pack ", trailing space included.
            if (nice.indexOf("(")!=-1 && nice.indexOf(")")!=-1 ) {
                nice = nice.substring(0, nice.indexOf("("));
            }
            txtBig.setText(nice);
        }
        else{
            txtSmall.setText("");
            // Reached only for a subscribed product with no Play details, so the title comes from
            // what Configuration stored for it.
            txtBig.setText(Configuration.getInstance().getSubscriptionTitle(sku));
        }
        final Button btnSKU= (Button) this.findViewById(getResources().getIdentifier("btn"+sku, "id", this.getPackageName()));
        // A subscribed product hides its buy button and shows its check image, so it cannot be
        // bought again from this row.
        if (Configuration.SubscriptionState.SUBSCRIBED.equals(state) ){
            Log.i(Configuration.TAG, "SKU - Subscribed");
            btnSKU.setVisibility(View.GONE);
            final ImageView checked= (ImageView) this.findViewById(getResources().getIdentifier("checked"+sku, "id", this.getPackageName()));
            checked.setVisibility(View.VISIBLE);
        }
        else if (Configuration.SubscriptionState.NON_SUBSCRIBED.equals(state) && currentSkuDetails != null){
            // The label is the formatted price followed by the currency code.
            btnSKU.setText(currentSkuDetails.getPrice() + " "+currentSkuDetails.getPriceCurrencyCode());
        }
        else if (currentSkuDetails != null){
            // Any other state that has details gets the same price label, with the "DES " prefix
            // in front.
            btnSKU.setText("DES " + currentSkuDetails.getPrice() + " "+currentSkuDetails.getPriceCurrencyCode());
        }
        else {
            btnSKU.setText("SORRY ");
        }
        // The row is shown again at the end, because an earlier paint may have set it to GONE.
        rowSKU.setVisibility(View.VISIBLE);
        rowSKU.invalidate();
    }

    /* *********************************************************
    *****************  PurchasesUpdatedListener implementation
    ***********************************************************/
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        Log.i(Configuration.TAG, "onPurchasesUpdated callback " + billingResult.getResponseCode());
        // An OK result with a null purchase list falls through to the general error branch.
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.i(Configuration.TAG, "onPurchasesUpdated callback. Purchase done");
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i(Configuration.TAG, "onPurchasesUpdated callback. Cancelled purchase");
        } else {
            Log.i(Configuration.TAG, "onPurchasesUpdated callback. Other Error purchase");
        }
    }

    /* *********************************************************
    *****************  Add to BD after getting final confirmation
    ***********************************************************/
    private void handlePurchase(Purchase purchase) {
        Log.i(Configuration.TAG, "handlePurchase. " + purchase.getPurchaseToken() + "-" + purchase.getPurchaseState());
        for (String skuAux: purchase.getSkus()){
            Log.i(Configuration.TAG, "handlePurchase. SKU " + skuAux);
        }

        // Purchases not yet in the PURCHASED state, such as pending ones, are neither recorded nor
        // consumed here.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Log.i(Configuration.TAG, "handlePurchase. Purchase not completed yet");
            return;
        }

        //Storing the skus bought waiting for confirmation
        skusBoughtPendingFinalApproval.put(purchase.getPurchaseToken(), purchase.getSkus());

        // Consuming the purchase lets the same product be bought again. Ownership is kept only
        // through Configuration.setSubscription.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    //Obtenerlo del map
                    Log.i(Configuration.TAG, "onConsumeResponse callback. " + purchaseToken );
                    // Null when the token was never stored, in which case nothing is recorded but
                    // the screen is still repainted.
                    ArrayList<String> skus= skusBoughtPendingFinalApproval.get(purchaseToken);
                    if (skus!=null){
                        for (String skuAux: skus){
                            SkuDetails details= skuDetailsMap.get(skuAux);
                            Log.i(Configuration.TAG, "onConsumeResponse callback. Processing final purchase" + skuAux);
                            // A product is recorded as subscribed only when its details are
                            // cached, because the description stored with it comes from those
                            // details.
                            if (details!=null)
                                Configuration.getInstance().setSubscription(skuAux, details.getDescription(), true);
                        }
                    }
                    // The consume answers after the purchase flow has returned to this screen, so
                    // the bought row is repainted here.
                    updateUI();
                }
            }
        };
        // The result arrives asynchronously in the listener above. If the consume does not return
        // OK, nothing is recorded in Configuration.
        billingClient.consumeAsync (consumeParams, listener);
    }

    /* *********************************************************
    *****************  ClickButton for purchasing
    ***********************************************************/
    public void onBuy(View v){

        // Each buy button carries its product id as its view tag.
        String sku= (String) v.getTag();
        Log.i(Configuration.TAG, "Buying " + sku);

        Configuration.SubscriptionState state= Configuration.getInstance().getSuscribtionState(sku);
        // A product already recorded as subscribed is refused with a dialog, before any billing
        // call is made.
        if (Configuration.SubscriptionState.SUBSCRIBED.equals(state)){
            complain (getString(R.string.premium_alreadySubscribed));
            return;
        }
        try{

            // Any RuntimeException thrown while building the flow parameters or launching the flow
            // is shown in the error dialog together with its message.
            SkuDetails  currentSkuDetails= this.skuDetailsMap.get(sku);
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(currentSkuDetails)
                .build();
            // The returned code is not used. The outcome arrives in onPurchasesUpdated.
            this.billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        }
        catch (RuntimeException e){
            complain (getString(R.string.premium_generalError) + " " + e.getMessage());
        }
    }
    /* *********************************************************
    *****************  Auxiliar Method to show a dialog
    ***********************************************************/
    void complain(String message) {
        // Shows a modal dialog whose OK button has no listener, so pressing it only dismisses the
        // dialog.
        Log.i(Configuration.TAG, "****  Error: " + message);
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.i(Configuration.TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }

    //Click para continuar: encadena con LevelActivity salvo en modo onlyPay
    public void onPlay(View v){
        // Sound is played and LevelActivity is started only outside pay-only mode.
        if (! onlyPay) {
            Sound.getInstance().playSound(Sound.AVSoundType.NEW_GAME);
            Intent i = new Intent(getApplicationContext(), LevelActivity.class);
            if (chooseLevel)
                i.putExtra("chooseLevel", "true");
            else
                i.removeExtra("chooseLevel");
            startActivity(i);
        }
        // This screen finishes in both modes, so it does not stay on the back stack.
        finish();
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
