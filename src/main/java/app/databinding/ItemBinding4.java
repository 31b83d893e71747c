package app.databinding;

import android.view.View;

import c1.v_2;
import viewmodel.UseCaseViewModel;

/**
 * Declares no view fields; only the UseCaseViewModel item is exposed.
 */
public abstract class ItemBinding4 extends v_2 {

    public UseCaseViewModel item;

    public ItemBinding4(Object component, View view) {
        super(0, view, component);
    }

    public abstract void setItem(UseCaseViewModel useCaseViewModel);
}
