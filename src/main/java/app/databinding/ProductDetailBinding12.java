/*
 * Binds a barcode detail card to a BarcodeReaderViewModel and two Integer values, and owns an
 * included view_app_icon binding. Model observables and the included binding sit in registration
 * slots 0 to 6, so their changes come back through onFieldChange as dirty bits 0x1 to 0x40. The
 * setters add 0x80, 0x100 and 0x200, and invalidateAll() sets 0x400. executeBindings() reads only
 * the observables whose bits are dirty, writes each view group whose mask matches, then executes
 * the included binding. Two click listeners send refresh and open events to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import barcodereader.viewmodel.BarcodeReaderViewModel;
import callback.ClickListener;
import app.config2.SingletonHolder;
import app.ui.ViewBindingsKt;

import com.dorritor.sg.catalogue.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;

public final class ProductDetailBinding12 extends ProductDetailBinding10 implements ClickListener.ClickHandler {
	
    /**
     * Twelve slots in all; the ConstraintLayout in slot 2 contains the view_app_icon include,
     * whose binding is placed in slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    static {
        final String[] _includes = new String[1];
        _includes[0] = "view_app_icon";
        INCLUDES.setIncludes(2, _includes, new int[] {10}, new int[] {R.layout.view_app_icon
            });
    
    }
    /**
     * Only the card view is found by id, at slot 11; the other slots are found through binding
     * tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static
    {
        VIEW_ID_MAP.put(R.id.cardView, 11);
    }
    /**
     * Created with index 2 and attached to tappableText on a full rebind.
     */
    @NonNull
    public final ClickListener openListener;
    @NonNull
    public final ClickListener refreshListener;

    // Bit set of the bindings that still have to be executed.
    public long dirtyFlags = -1L;
	
	public ProductDetailBinding12(View root, DataBindingComponent bindingComponent) {
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
	}

	private ProductDetailBinding12(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root
			, (ImageView) bindings[3]
			, (TextView) bindings[4]
			, (ViewOnlyBinding2) bindings[10]
			, (TextView) bindings[9]
			, (TextView) bindings[8]
			, (ConstraintLayout) bindings[1]
			, (ProgressBar) bindings[5]
			, (TextView) bindings[6]
			, (ImageView) bindings[7]
			);
		CardView cardView = (CardView) bindings[11];
		this.icon.setTag(null);
		this.subtitleText.setTag(null);
		ViewDataBinding includedBinding = this.includedSection;
		if (includedBinding != null) {
			// The included layout's binding refers back to this one.
			setContainedBinding(includedBinding);
		}
		this.tappableText.setTag(null);
		this.titleText.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[2]).setTag(null);
		this.titleCard.setTag(null);
		this.progressBar.setTag(null);
		this.progressText.setTag(null);
		this.tapPlayAnimHead.setTag(null);
		root.setTag(R.id.dataBinding,this);
		// Indexes 2 and 1 match the two cases in onClick.
		this.openListener = new ClickListener(this, 2);
		this.refreshListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x400 falls inside every view mask in executeBindings(), so the next pass re-reads
			// the observables it needs and writes every view.
			dirtyFlags = 1024L;
		}
		// The included binding is invalidated too, and hasPendingBindings() below counts its
		// pending work as well.
		includedSection.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedSection.hasPendingBindings()) {
			return true;
		}
		return false;
	}

    /**
     * 0x80 falls in the 0x7c0 mask: setNumberValue(3) alone unboxes 3, re-reads the product code
     * and redraws the barcode image, but leaves the spaced barcode text untouched, because its
     * 0x640 mask misses 0x80.
     */
    @Override
    public final void setNumberValue(@Nullable Integer numberValue) {
        this.mNumberValue = numberValue;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * 0x100 follows the same path as 0x80 and ends in the barcode image only.
     */
    @Override
    public final void setSecondNumberValue(@Nullable Integer secondNumberValue) {
        this.mSecondNumberValue = secondNumberValue;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * 0x200 is in every block mask, so a new model has each of its observables re-read and
     * re-registered. A null model unregisters them and each read yields false or null, so, for
     * example, the progress bar is gone and the title shows the maintenance description.
     */
    @Override
    public final void setDetailModel(@Nullable BarcodeReaderViewModel detailModel) {
        this.mDetailModel = detailModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

	/**
	 * localFieldId is the registration slot: 0 to 4 and 6 are model observables read in
	 * executeBindings(), and 5 is the included binding.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDetailModelLoading((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeDetailModelProcessing((ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeDetailModelServiceAvailable((ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeDetailModelStatusMessage((ObservableField) object, fieldId);
			case 4 :
				return onChangeDetailModelTappable((ObservableBoolean) object, fieldId);
			case 5 :
				return onChangeIncludedSection((ViewOnlyBinding2) object, fieldId);
			case 6 :
				return onChangeDetailModelTheCode((ObservableField) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDetailModelLoading(ObservableBoolean DetailModelLoading, int fieldId)  {
		// fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report;
		// any other id marks nothing and returns false.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
        return false;
	}
	private boolean onChangeDetailModelProcessing(ObservableBoolean DetailModelProcessing, int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
        return false;
	}
	private boolean onChangeDetailModelServiceAvailable(ObservableBoolean DetailModelServiceAvailable, int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
        return false;
	}
	private boolean onChangeDetailModelStatusMessage(ObservableField DetailModelStatusMessage, int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
        return false;
	}
	private boolean onChangeDetailModelTappable(ObservableBoolean DetailModelTappable, int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
        return false;
	}
	/**
	 * 0x20 lies in none of the masks in executeBindings(); the included binding is executed at the
	 * end of every pass regardless.
	 */
	private boolean onChangeIncludedSection(ViewOnlyBinding2 IncludedSection, int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
        return false;
	}
	private boolean onChangeDetailModelTheCode(ObservableField DetailModelTheCode, int fieldId)  {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
        return false;
	}

	/**
	 * Index 1 comes from refreshListener on titleCard and index 2 from openListener on
	 * tappableText; a null model or any other index does nothing.
	 */
	@Override
	public final void onClick(View view, int index) {
            BarcodeReaderViewModel detailModel = this.mDetailModel;

		switch(index) {
            case 1:
                if (detailModel != null) {
                    // Reports the current state, then toggles it.
                    ObservableBoolean loading = detailModel.getLoading();
                    Boolean loadingValue = loading.get();
                    // The relay receives the value read before the toggle, so true goes out when
                    // loading is about to turn off.
                    detailModel.getRefreshRelay().onNext(loadingValue);
                    if (loading.get()) {
                        detailModel.getLoading().set(false);
                    }
                    else {
                        // Once loading is registered in slot 0 by a pass, this flip returns
                        // through onChangeDetailModelLoading as 0x1, and the next pass updates the
                        // progress bar and its text.
                        loading.set(true);
                    }
                }
                break;
            case 2:
                if (detailModel != null) {
                    // Emits the shared SingletonHolder instance, which carries nothing specific to
                    // the click.
                    detailModel.getMessageSubject().onNext(SingletonHolder.Companion.getINSTANCE());
                }
                break;
		}
	}

	@Override
	public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer numberValue = this.mNumberValue;
        Integer secondNumberValue = this.mSecondNumberValue;
        BarcodeReaderViewModel detailModel = this.mDetailModel;
        int numberValueUnboxed;
        int secondNumberValueUnboxed;
        if ((dirtyFlags & 0x7c0L) != 0L) {
            // safeUnbox turns a null Integer into 0.
            numberValueUnboxed = ViewDataBinding.safeUnbox(numberValue);
            secondNumberValueUnboxed = ViewDataBinding.safeUnbox(secondNumberValue);
        }
        else {
            numberValueUnboxed = 0;
            secondNumberValueUnboxed = 0;
        }
        String brightenText;
        boolean detailModelTappableNot;
        String detailModelTheCodeGet;
        int progressBarVisibility;
        boolean detailModelTappableGet;
        boolean detailModelProcessingGet;
        boolean detailModelServiceAvailableGet;

        // 0x7df covers every direct bit except 0x20; when none of them is set, all derived values
        // keep the defaults from the else branch.
        if ((dirtyFlags & 0x7dfL) != 0L) {

            long loadingFlags = dirtyFlags & 0x601L;
            if (loadingFlags != 0L) {
                ObservableBoolean detailModelLoading;
                if (detailModel != null) {
                    detailModelLoading = detailModel.getLoading();
                }
                else {
                    detailModelLoading = null;
                }
                // Registering null drops any earlier registration in slot 0, which happens when
                // the model is null.
                updateRegistration(0, detailModelLoading);
                boolean detailModelLoadingGetValue;
                if (detailModelLoading != null) {
                    detailModelLoadingGetValue = detailModelLoading.get();
                }
                else {
                    detailModelLoadingGetValue = false;
                }
                if (loadingFlags != 0L) {
                    if (detailModelLoadingGetValue) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                // While loading, the text is text_brighten and the bar is VISIBLE; otherwise the
                // text is text_brighten_display and the bar is GONE.
                brightenText = progressText.getResources()
                        .getString(detailModelLoadingGetValue ? R.string.text_brighten : R.string.text_brighten_display);
                progressBarVisibility = detailModelLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            else {
                brightenText = null;
                progressBarVisibility = 0;
            }

            // 0x60a includes 0x8, so a product-name change re-reads the processing state, and only
            // when processing is true does 0x4000 bring the new name in.
            long processingFlags = dirtyFlags & 0x60aL;
            if (processingFlags != 0L) {
                ObservableBoolean detailModelProcessing;
                if (detailModel != null) {
                    detailModelProcessing = detailModel.isSearching();
                }
                else {
                    detailModelProcessing = null;
                }
                updateRegistration(1, detailModelProcessing);
                if (detailModelProcessing != null) {
                    detailModelProcessingGet = detailModelProcessing.get();
                }
                else {
                    detailModelProcessingGet = false;
                }
                if (processingFlags != 0L) {
                    if (detailModelProcessingGet) {
                        // Makes the status message below be read.
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            else {
                detailModelProcessingGet = false;
            }

            // isCodeVisible drives tappableText's visibility further down.
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableBoolean detailModelServiceAvailable;
                if (detailModel != null) {
                    detailModelServiceAvailable = detailModel.isCodeVisible();
                }
                else {
                    detailModelServiceAvailable = null;
                }
                updateRegistration(2, detailModelServiceAvailable);
                if (detailModelServiceAvailable != null) {
                    detailModelServiceAvailableGet = detailModelServiceAvailable.get();
                }
                else {
                    detailModelServiceAvailableGet = false;
                }
            }
            else {
                detailModelServiceAvailableGet = false;
            }

            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableBoolean detailModelTappable;
                if (detailModel != null) {
                    detailModelTappable = detailModel.isNameVisible();
                }
                else {
                    detailModelTappable = null;
                }
                updateRegistration(4, detailModelTappable);
                if (detailModelTappable != null) {
                    detailModelTappableGet = detailModelTappable.get();
                }
                else {
                    detailModelTappableGet = false;
                }
                detailModelTappableNot = !detailModelTappableGet;
            }
            else {
                detailModelTappableNot = false;
                detailModelTappableGet = false;
            }

            // The code read here serves both the barcode image mask 0x7c0 and the spaced text mask
            // 0x640, which 0x7c0 contains.
            if ((dirtyFlags & 0x7c0L) != 0L) {
                ObservableField detailModelTheCode;
                if (detailModel != null) {
                    detailModelTheCode = detailModel.getProductCode();
                }
                else {
                    detailModelTheCode = null;
                }
                updateRegistration(6, detailModelTheCode);
                if (detailModelTheCode != null) {
                    detailModelTheCodeGet = (String) detailModelTheCode.get();
                }
                else {
                    detailModelTheCodeGet = null;
                }
            }
            else {
                detailModelTheCodeGet = null;
            }
        }
        else {
            detailModelServiceAvailableGet = false;
            brightenText = null;
            detailModelTappableGet = false;
            detailModelProcessingGet = false;
            detailModelTappableNot = false;
            progressBarVisibility = 0;
            detailModelTheCodeGet = null;
        }

        String detailModelStatusMessageGet;
        // Reached only when processing was read as true in this same pass.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ObservableField detailModelStatusMessage;
            if (detailModel != null) {
                detailModelStatusMessage = detailModel.getProductName();
            }
            else {
                detailModelStatusMessage = null;
            }
            updateRegistration(3, detailModelStatusMessage);
            if (detailModelStatusMessage != null) {
                detailModelStatusMessageGet = (String) detailModelStatusMessage.get();
            }
            else {
                detailModelStatusMessageGet = null;
            }
        }
        else {
            detailModelStatusMessageGet = null;
        }

        // Worked case: with processing false, the title gets the maintenance description whatever
        // the product name holds; with processing true, it gets the name read under 0x4000, which
        // may be null.
        long processingFlags = dirtyFlags & 0x60aL;
        if (processingFlags != 0L) {
            if (!detailModelProcessingGet) {
                detailModelStatusMessageGet = titleText.getResources().getString(R.string.text_maintenance_description);
            }
        }
        else {
            detailModelStatusMessageGet = null;
        }

        if ((dirtyFlags & 0x7c0L) != 0L) {
            // Arguments follow the order code, second number, first number.
            ViewBindingsKt.setBarcodeImage(this.icon, detailModelTheCodeGet, secondNumberValueUnboxed, numberValueUnboxed);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            ViewBindingsKt.setSpacedBarcodeText(this.subtitleText, detailModelTheCodeGet);
        }
        // Listeners are attached only on a full rebind; model changes need none, because onClick
        // reads mDetailModel at click time.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.tappableText.setOnClickListener(this.openListener);
            this.titleCard.setOnClickListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            ViewBindingsKt.animateVisibility(this.tappableText, detailModelServiceAvailableGet, null, null);
        }
        if (processingFlags != 0L) {
            ViewBindingsKt.setHtmlText(this.titleText, detailModelStatusMessageGet);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            ViewBindingsKt.animateVisibility(this.titleCard, detailModelTappableGet, null, null);
            // The animation head is shown exactly when the title card is hidden, since it receives
            // the negated tappable value.
            ViewBindingsKt.animateVisibility(this.tapPlayAnimHead, detailModelTappableNot, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.progressText, brightenText);
        }
        // Runs last, so the included binding is brought up to date in the same pass.
        executeBindingsOn(this.includedSection);
    }

    /**
     * Ids 9, 10 and 164 route to the three setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setNumberValue((Integer) variable);
        } else if (10 == variableId) {
            setSecondNumberValue((Integer) variable);
        } else if (164 == variableId) {
            setDetailModel((BarcodeReaderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
