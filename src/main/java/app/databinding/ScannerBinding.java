package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.barcode.scan.BarcodeScanViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Scanner screen with a barcode view, torch button, overlay, hint text and result list, bound to a
 * BarcodeScanViewModel.
 */
public abstract class ScannerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    
    public final DecoratedBarcodeView barcodeView;
    
    public final TextView hintText;
    
    public final RecyclerView list;
    
    public final ImageView overlayImage;
    
    /**
     * This is a nested ProgressBarBinding, not a view, so reach its widgets through that binding.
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
    
    public ScannerBinding(Object component, View view, Toolbar toolbar, RecyclerView list,
        DecoratedBarcodeView barcodeView, ImageView torchButton, ProgressBarBinding progressBar,
        ImageView overlayImage, TextView hintText) {
        super(component, view, 3);
        this.toolbar = toolbar;
        this.list = list;
        this.barcodeView = barcodeView;
        this.torchButton = torchButton;
        this.progressBar = progressBar;
        this.overlayImage = overlayImage;
        this.hintText = hintText;
    }
    
    public abstract void setViewModel(BarcodeScanViewModel paramBarcodeScanViewModel);
}
