/*
 * pick adds the fragment with commitNow, so its onCreate has already started the intent when the
 * Observable is returned; the answer arrives later, and then the fragment completes the subject
 * and removes itself. The context must be a FragmentActivity, and since a PublishSubject does not
 * replay, subscribe before the picker returns.
 */
package com.qingmei2.rximagepicker.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qingmei2.rximagepicker.entity.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxImagePicker (not served): opens the system camera or gallery by intent from a
 * headless fragment of the calling activity and emits the picked image's Uri once; a cancelled
 * pick completes with no item.
 */
public final class RxImagePicker {

    public static RxImagePicker create() {
        return new RxImagePicker();
    }

    public Observable<Result> openCamera(Context context) {
        return pick(context, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public Observable<Result> openGallery(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return pick(context, intent);
    }

    private Observable<Result> pick(Context context, Intent intent) {
        PickerFragment fragment = new PickerFragment();
        fragment.intent = intent;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, "RxImagePicker").commitNow();
        return fragment.subject;
    }

    /** Starts the picker intent and hands its answer to the subject. */
    public static class PickerFragment extends Fragment {
        final PublishSubject<Result> subject = PublishSubject.create();
        Intent intent;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                subject.onComplete();
                return;
            }
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Uri uri = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                uri = data.getData();
                if (uri == null && data.getParcelableExtra("data") instanceof Bitmap) {
                    uri = saveThumbnail((Bitmap) data.getParcelableExtra("data"));
                }
            }
            if (uri != null) {
                subject.onNext(new Result(uri));
            }
            subject.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        private Uri saveThumbnail(Bitmap bitmap) {
            File file = new File(requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                return Uri.fromFile(file);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
