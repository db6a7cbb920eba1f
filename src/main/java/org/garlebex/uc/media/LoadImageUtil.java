/*
 * Base AsyncTask for fetching one image by URL; subclasses implement onReceived to take the
 * resulting Drawable.
 */
package org.garlebex.uc.media;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import org.garlebex.vmp.Vmp;

public abstract class LoadImageUtil extends AsyncTask {
    protected Drawable doInBackground(Void... voids) {
        return (Drawable) Vmp.call1(227,new Object[]{this,voids});
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return Vmp.call1(228,new Object[]{this,objects});
    }

    public abstract void onReceived(final Drawable drawable);

    public LoadImageUtil(String url){
        this.url = url;
    }

    /**
     * Private and set only by the constructor, so subclasses supply it through super(url).
     */
    private String url;

    protected void onPostExecute(Drawable drawable){
        Vmp.call1(229,new Object[]{this,drawable});
    }

    @Override
    protected void onPostExecute(Object result){
        Vmp.call1(230,new Object[]{this,result});
    }


}
