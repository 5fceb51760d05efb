/*
 * Abstract binding for the overlay_options layout. It exposes the container plus four action
 * blocks, each block with its own image and text view, along with a bindable
 * OverlayActionListener. The concrete subclass supplies the views through the constructor and
 * implements setVm. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.overlay_options, and the overloads that take no component
 * fall back to DataBindingUtil's default component.
 */
package com.renteto.vibely.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renteto.vibely.R;
import com.renteto.vibely.ui.models.overlay.OverlayActionListener;

public abstract class OverlayOptionsBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the views in exactly this order. Many parameters share a type, so
     * swapping two of them still compiles but wires the wrong view to the wrong field.
     */
    protected OverlayOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionBlock
        , androidx.appcompat.widget.AppCompatImageView actionBlockImage
        , androidx.appcompat.widget.AppCompatTextView actionBlockText
        , android.widget.LinearLayout actionBook
        , androidx.appcompat.widget.AppCompatImageView actionBookImage
        , androidx.appcompat.widget.AppCompatTextView actionBookText
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , android.widget.LinearLayout actionRemind
        , androidx.appcompat.widget.AppCompatImageView actionRemindImage
        , androidx.appcompat.widget.AppCompatTextView actionRemindText
        , android.widget.LinearLayout actionTryMeLater
        , androidx.appcompat.widget.AppCompatImageView actionTryMeLaterImage
        , androidx.appcompat.widget.AppCompatTextView actionTryMeLaterText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBlock = actionBlock;
        this.actionBlockImage = actionBlockImage;
        this.actionBlockText = actionBlockText;
        this.actionBook = actionBook;
        this.actionBookImage = actionBookImage;
        this.actionBookText = actionBookText;
        this.actionLayout = actionLayout;
        this.actionRemind = actionRemind;
        this.actionRemindImage = actionRemindImage;
        this.actionRemindText = actionRemindText;
        this.actionTryMeLater = actionTryMeLater;
        this.actionTryMeLaterImage = actionTryMeLaterImage;
        this.actionTryMeLaterText = actionTryMeLaterText;
    }

    /**
     * The field is protected so the subclass's setVm can store the listener before it notifies
     * observers of the change.
     */
    @Bindable protected OverlayActionListener mVm;
    // views
    public final android.widget.LinearLayout actionBlock;
    public final androidx.appcompat.widget.AppCompatImageView actionBlockImage;
    public final androidx.appcompat.widget.AppCompatTextView actionBlockText;
    public final android.widget.LinearLayout actionBook;
    public final androidx.appcompat.widget.AppCompatImageView actionBookImage;
    public final androidx.appcompat.widget.AppCompatTextView actionBookText;
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    public final android.widget.LinearLayout actionRemind;
    public final androidx.appcompat.widget.AppCompatImageView actionRemindImage;
    public final androidx.appcompat.widget.AppCompatTextView actionRemindText;
    public final android.widget.LinearLayout actionTryMeLater;
    public final androidx.appcompat.widget.AppCompatImageView actionTryMeLaterImage;
    public final androidx.appcompat.widget.AppCompatTextView actionTryMeLaterText;

    /**
     * Implementations store the listener and schedule a rebind. In this layout, the click handlers
     * read the listener at tap time.
     */
    public abstract void setVm(OverlayActionListener Vm);

    /**
     * Returns null until setVm has been called.
     */
    public OverlayActionListener getVm() {
        return mVm;
    }

    /**
     * Per LayoutInflater rules, attachToRoot true adds the new view to root, while false uses root
     * only to work out layout parameters.
     */
    public static OverlayOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets default layout parameters and is not attached
     * anywhere.
     */
    public static OverlayOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OverlayOptionsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds only while R.layout.overlay_options is a data-binding layout whose
        // generated binding is this class.
        return (OverlayOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.overlay_options, null, false, bindingComponent);
    }
    @Deprecated
    public static OverlayOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (OverlayOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.overlay_options, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from overlay_options, using the default component.
     */
    public static OverlayOptionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OverlayOptionsBinding bind(View view, Object bindingComponent) {
        // Throws if the view was not inflated from this layout, since the library checks the
        // layout tag when binding.
        return (OverlayOptionsBinding)bind(bindingComponent, view, R.layout.overlay_options);
    }
}
