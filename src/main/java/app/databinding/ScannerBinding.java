/*
 * Holds the views of a barcode scanning screen (toolbar, scanner view, scan grid image, torch
 * button, hint text and a history recycler view) plus an included progress bar binding. A subclass
 * sets the BarcodeScanViewModel variable. The static inflate helper inflates
 * fragment_barcodereader with no binding component.
 */
package app.databinding;

import android.view.View;
import com.dorritor.sg.catalogue.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.barcode.scan.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ScannerBinding extends ViewDataBinding {
    /**
     * Constant 0, assigned in the static block.
     */
    public static final int DEFAULT_FLAGS;
    
    public final DecoratedBarcodeView barcodeScanner;
    
    public final TextView hintText;
    
    public final RecyclerView barcodeHistoryRecyclerView;
    
    public final ImageView scanGridView;
    
    /**
     * The binding of an included layout rather than a view, so its views are reached through it.
     */
    public final ProgressBarBinding progressBar;
    
    public final ImageView torchButton;
    
    public final Toolbar toolbar;
    
    public BarcodeScanViewModel mViewModel;

    
    public BarcodeScanViewModel getViewModel() {
    
        
    return mViewModel;
    
    }
    
    static {
        DEFAULT_FLAGS = 0;
    }
    
    public ScannerBinding(Object component, View view, Toolbar toolbar, RecyclerView barcodeHistoryRecyclerView,
        DecoratedBarcodeView barcodeScanner, ImageView torchButton, ProgressBarBinding progressBar,
        ImageView scanGridView, TextView hintText) {
        // Three observable slots are reserved for a subclass.
        super(component, view, 3);
        this.toolbar = toolbar;
        this.barcodeHistoryRecyclerView = barcodeHistoryRecyclerView;
        this.barcodeScanner = barcodeScanner;
        this.torchButton = torchButton;
        this.progressBar = progressBar;
        this.scanGridView = scanGridView;
        this.hintText = hintText;
    }
    
    public abstract void setViewModel(BarcodeScanViewModel paramBarcodeScanViewModel);

    /**
     * attachToRoot decides whether the inflated root is added to the given parent.
     */
    public static ScannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_barcodereader, root, attachToRoot, null);
    }
}
