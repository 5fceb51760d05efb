/*
 * Decides how a contact's avatar is shown: a photo loaded from the thumbnail path, a fallback
 * circle, the first letter of the name and an icon, each shown or hidden according to whether the
 * contact is official and whether its thumbnail path is empty. setContact stores the contact, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings clears the
 * flags, derives every visibility, the image URI, the initial and the background from the contact,
 * and writes them all to the views in one step.
 */
package com.renteto.vibely.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renteto.vibely.R;
import com.renteto.vibely.vibelycall.models.contact.Contact;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactThumnailOrInitialsBindingImpl extends ContactThumnailOrInitialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;

    /**
     * Five slots; slot 2 is the fallback container exposed by the base class.
     */
    public ContactThumnailOrInitialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactThumnailOrInitialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.thumbnailFallback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so the next pass recomputes everything
                // even with no contact set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted, mapped to setContact; any other id returns false.
        if (12 == variableId) {
            setContact((Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Marks the contact bit, so any new contact, including null, reapplies all the avatar
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock so a concurrent setContact
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contact contact = mContact;
        // Mask 0x3 combines the contact bit and the full-invalidation bit.
        long contactDirty = dirtyFlags & 0x3L;
        String contactThumbnailUri;
        String contactInitial;
        int initialsVisibility;
        Drawable fallbackBackground;
        int iconVisibility;
        boolean thumbnailUriNotEmpty;
        int imageVisibility;
        int fallbackVisibility;
        if (contactDirty != 0) {
            String contactName;
            boolean contactOfficial;
            // A null contact is treated as not official, with no path and no name.
            if (contact != null) {
                contactName = contact.getName();
                contactOfficial = contact.getOfficialContact();
                contactThumbnailUri = contact.getThumbnailPath();
            } else {
                contactOfficial = false;
                contactThumbnailUri = null;
                contactName = null;
            }
            if (contactDirty != 0) {
                if (contactOfficial) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // the initial shown when no thumbnail is available
            contactInitial = contactName != null && !contactName.isEmpty() ? contactName.substring(0, 1) : null;
            boolean contactNotOfficial = !contactOfficial;
            // Official contacts show the initial on a blue circle; others hide the initial, show
            // the icon view and get a grey circle. Example: an official contact named Ana gets
            // initial A, initials VISIBLE and icon GONE.
            initialsVisibility = contactOfficial ? View.VISIBLE : View.GONE;
            fallbackBackground = contactOfficial
                    ? getDrawableFromResource(thumbnailFallback, R.drawable.blue_circle_background)
                    : getDrawableFromResource(thumbnailFallback, R.drawable.grey_circle_background);
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactNotOfficial) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean thumbnailUriEqualsEmpty;
            boolean thumbnailUriIsEmpty;
            // A null path gives false for both tests, so a missing path is handled differently
            // from an empty one.
            if (contactThumbnailUri != null) {
                thumbnailUriEqualsEmpty = contactThumbnailUri.equals("");
                thumbnailUriIsEmpty = contactThumbnailUri.isEmpty();
            } else {
                thumbnailUriEqualsEmpty = false;
                thumbnailUriIsEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (thumbnailUriEqualsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            iconVisibility = contactNotOfficial ? View.VISIBLE : View.GONE;
            // Only an empty path swaps the photo for the fallback container. For "" the fallback
            // is VISIBLE and the photo GONE; for a null or non-empty path the photo stays VISIBLE
            // and the fallback GONE.
            fallbackVisibility = thumbnailUriEqualsEmpty ? View.VISIBLE : View.GONE;
            imageVisibility = thumbnailUriEqualsEmpty ? View.GONE : View.VISIBLE;
            thumbnailUriNotEmpty = !thumbnailUriIsEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                if (thumbnailUriNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            // These are placeholder values: bindDirty is zero here, so none of them reach a view.
            thumbnailUriNotEmpty = false;
            imageVisibility = 0;
            iconVisibility = 0;
            initialsVisibility = 0;
            fallbackVisibility = 0;
            contactThumbnailUri = null;
            fallbackBackground = null;
            contactInitial = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // Example: a path of "" gives thumbnailUriNotEmpty false and a null URI; a non-empty path
        // is passed as is; a null path also yields null.
        String imageUri = bindDirty != 0 ? (thumbnailUriNotEmpty ? contactThumbnailUri : null) : null;
        if (bindDirty != 0) {
            // All the views update together whenever the contact bit or the full-invalidation bit
            // is set.
            this.mboundView1.setVisibility(imageVisibility);
            ImageViewBindingAdapter.setImageUri(this.mboundView1, imageUri);
            this.mboundView3.setVisibility(initialsVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, contactInitial);
            this.mboundView4.setVisibility(iconVisibility);
            this.thumbnailFallback.setVisibility(fallbackVisibility);
            ViewBindingAdapter.setBackground(this.thumbnailFallback, fallbackBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
