/*
 * Static helpers shared across screens: bulk checkbox control, error display on Material text
 * fields, list pickers, multipart request parts, file copying, encoding and opening, permission
 * checks and network state. The text-field error helpers assume the edit view sits two levels
 * below its TextInputLayout and reach it by walking up the parent chain, so that nesting is a
 * precondition. Signature hashing is tied to the app's package name, and file opening to its
 * file-provider authority. Nothing is kept between calls; each method works only on its arguments
 * and on system services.
 */
package com.lanrotra.gearsqhse.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.lanrotra.gearsqhse.R;
import com.lanrotra.gearsqhse.custom.TypefaceSpan;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FileUtils;

public class MyCommonUtils {
  public static void checkAllCheckboxes(CheckBox... checkboxes) {
    for (CheckBox checkbox : checkboxes)
      checkbox.setChecked(true);
  }

  /**
   * Like the first overload but with an explicit state, so passing false unchecks every box given.
   */
  public static void checkAllCheckboxes(boolean isChecked, CheckBox... checkboxes) {
    for (CheckBox checkbox : checkboxes)
      checkbox.setChecked(isChecked);
  }

  /**
   * Stops at the first checked box; with no boxes passed it returns false.
   */
  public static boolean isAnyCheckboxesChecked(CheckBox... checkboxes) {
    for (CheckBox checkbox : checkboxes)
      if (checkbox.isChecked()) return true;
    return false;
  }

  /**
   * The background must be a GradientDrawable, such as a shape drawable, or the cast throws
   * ClassCastException.
   */
  public static void changeBackgroundSolidColour(View view, int colour) {
    ((GradientDrawable) view.getBackground()).setColor(colour);
  }

  public static void showTextInputLayoutError(View view, String error) {
    // Inside a TextInputLayout the edit view is wrapped in an inner frame, so the layout is two
    // parents up. Any other nesting fails the cast.
    TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
    Spannable errorSpannable = new SpannableString(error);
    // Spans the whole message, from 0 to its length, with the source_sans_pro font. Exclusive
    // bounds keep the span from growing if text is inserted at its edges.
    errorSpannable.setSpan(new TypefaceSpan(ResourcesCompat.getFont(view.getContext(), R.font.source_sans_pro)), 0, errorSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    textInputLayout.setError(errorSpannable);
  }

  public static void showTextInputLayoutError(Context context, View view) {
    TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
    // Same as the overload above, using the fixed required-field message from resources.
    Spannable errorSpannable = new SpannableString(context.getString(R.string.error_this_field_is_required));
    errorSpannable.setSpan(new TypefaceSpan(ResourcesCompat.getFont(view.getContext(), R.font.source_sans_pro)), 0, errorSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    textInputLayout.setError(errorSpannable);
  }

  public static void hideTextInputLayoutError(View view) {
    TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();
    // Turns error display off entirely. A later showTextInputLayoutError call sets an error again,
    // which switches display back on.
    textInputLayout.setErrorEnabled(false);
  }

  public static void setErrorClearingTextWatcher(View... views) {
    // Each view must be an EditText inside a TextInputLayout. The error is hidden on every text
    // change, so it disappears as soon as the user edits the field.
    for (View view : views) {
      ((EditText) view).addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          hideTextInputLayoutError(view);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }
  }

  public static void setTextChangeListenersToPickers(AutoCompleteTextView... pickers) {
    for (AutoCompleteTextView picker : pickers) {
      // The same clearing for pickers: it runs whenever typing or a selection changes the text,
      // and calls setErrorEnabled directly on the grandparent layout.
      picker.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ((TextInputLayout) picker.getParent().getParent()).setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }
  }

  public static <T> void initPicker(Context context, List<T> list, AutoCompleteTextView pickerTextView) {
    // A null context leaves the picker without a new adapter instead of throwing. Items are shown
    // through their toString in the text1 view of the custom row layout.
    if (context != null) {
      final ArrayAdapter<T> adapter = new ArrayAdapter<T>(context,
        R.layout.layout_custom_drop_down_item, R.id.text1, list);
      pickerTextView.setAdapter(adapter);
    }
  }

  /**
   * Matches toString against the shown text and returns the first equal index, or -1. Items with
   * the same text always resolve to the first one.
   */
  public static <T> int getSelectionPosition(List<T> list, String displayString) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).toString().equals(displayString)) {
        return i;
      }
    }
    return -1;
  }

  @Nullable
  public static <T> T getSelectedItem(List<T> list, String displayString) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).toString().equals(displayString)) {
        return list.get(i);
      }
    }
    return null;
  }


  public static RequestBody createPartFromString(String value) {
    // Sends the value as a form field with multipart/form-data as its media type.
    return RequestBody.create(MultipartBody.FORM, value);
  }

  @NonNull
  public static MultipartBody.Part prepareFilePart(String key, File file, String fileName, String mediaType) {
    RequestBody requestFile = RequestBody.create(MediaType.parse(mediaType), file);
    // Falls back to the file's own name when fileName is null, so the part always carries a file
    // name.
    return MultipartBody.Part.createFormData(key, fileName != null ? fileName : file.getName(), requestFile);
  }

  public static void showSimpleErrorDialog(Context context, String title, String content) {
    new MaterialDialog.Builder(context)
      .title(title)
      .content(content)
      .positiveText(R.string.button_okay)
      .show();
  }

  public static String convertFileToEncodedStringBase64(File file) throws IOException {
    // Reads the whole file into memory before encoding. Base64.DEFAULT inserts line breaks every
    // 76 characters.
    return Base64.encodeToString(FileUtils.readFileToByteArray(file), Base64.DEFAULT);
  }

  public static int getFileSizeInKiloBytes(File file) {
    // Integer division truncates: 1536 bytes gives 1, and anything under 1024 gives 0.
    return Integer.parseInt(String.valueOf(file.length() / 1024));
  }

  public static String getFileExtension(File file) {
    // Takes the extension from the file URI text, so "report.pdf" gives "pdf". MimeTypeMap returns
    // an empty string when there is none.
    return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
  }

  public static void openFile(Context context, File file) {
    Intent intentViewer = new Intent(Intent.ACTION_VIEW);
    // The authority must match a declared FileProvider, and the file must lie in a path that
    // provider shares; otherwise getUriForFile throws IllegalArgumentException.
    Uri finalUri = FileProvider.getUriForFile(context, "com.lanrotra.gearsqhse.provider",
      file);
    intentViewer.setData(finalUri);
    // NEW_TASK allows starting from a non-activity context. The two grant flags give the viewer
    // read and write access to the content URI.
    intentViewer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intentViewer.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    intentViewer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // Checks for a handling app first, because startActivity throws when none exists; without one
    // a toast is shown instead.
    if (intentViewer.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intentViewer);
    } else {
      Toast.makeText(context, R.string.error_this_file_cannot_be_opened, Toast.LENGTH_SHORT).show();
    }
  }


  // test the NetworkInfo
  public static boolean isInternetAvailable(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Reports only whether the active network is connected, not whether any server can actually be
    // reached.
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /**
   * Eight document types, each labelled with the extension it covers.
   */
  public static final String[] MIME_TYPES = new String[] {
    "application/msword", // .doc
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
    "application/vnd.ms-powerpoint", // .ppt
    "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
    "application/vnd.ms-excel", // .xls
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
    "text/plain", // .txt
    "application/pdf" // .pdf
  };

  public static void printSignatureHash(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo("com.lanrotra.gearsqhse", PackageManager.GET_SIGNATURES);
      for (Signature signature : info.signatures) {
        // "SHA" selects SHA-1, with one digest per signing certificate. Base64 flags 0 mean
        // DEFAULT, so each logged value ends with a newline.
        MessageDigest md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        Log.e("hash key", new String(Base64.encode(md.digest(), 0)));
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("name not found", e.toString());
    } catch (NoSuchAlgorithmException e) {
      Log.e("no such an algorithm", e.toString());
    } catch (Exception e) {
      Log.e("exception", e.toString());
    }
  }

  public static String getSignatureHash(Context context) {
    try {
      // Returned as is when the package lists no signatures.
      String signatureHashString = "Could not get signature hash";
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.lanrotra.gearsqhse", PackageManager.GET_SIGNATURES);
      if (packageInfo.signatures.length > 0) {
        // Hashes only the first certificate, with the same digest and encoding as
        // printSignatureHash.
        Signature signature = packageInfo.signatures[0];
        MessageDigest md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        signatureHashString = new String(Base64.encode(md.digest(), 0));
      }
      return signatureHashString;
    } catch (PackageManager.NameNotFoundException e) {
      // Errors come back as the exception text rather than being thrown, so callers receive a
      // string in every case.
      return e.toString();
    } catch (NoSuchAlgorithmException e) {
      return e.toString();
    } catch (Exception e) {
      return e.toString();
    }
  }

  public static void enableOrDisableEditTextInput(EditText editText, boolean enabled) {
    // Leaves the enabled state alone, so the field keeps its normal look while refusing focus,
    // taps and long presses. Passing true restores all four.
    editText.setFocusable(enabled);
    editText.setFocusableInTouchMode(enabled);
    editText.setClickable(enabled);
    editText.setLongClickable(enabled);
  }

  public static void disableDuplicateClick(View view) {
    view.setEnabled(false);
    // Re-enables the view after 1000 ms through its message queue; taps in that window are ignored
    // because the view is disabled.
    view.postDelayed(() -> view.setEnabled(true), 1000);
  }

  public static boolean hasReadWriteExternalStoragePermission(Activity activity) {
    // Both checks use the application context, and both must pass; a single granted permission
    // still returns false.
    int readPermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(),
      Manifest.permission.READ_EXTERNAL_STORAGE);
    int writePermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(),
      Manifest.permission.WRITE_EXTERNAL_STORAGE);

    return readPermission == PackageManager.PERMISSION_GRANTED
      && writePermission == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean hasCameraPermission(Activity activity) {
    int cameraPermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(),
      Manifest.permission.CAMERA);

    return cameraPermission == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean hasRecordAudioPermission(Activity activity) {
    int recordAudioPermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(),
      Manifest.permission.RECORD_AUDIO);

    return recordAudioPermission == PackageManager.PERMISSION_GRANTED;
  }

  public static void requestPermissions(Activity activity, String[] permissions,
                                         Integer permissionRequestCode) {
    // The outcome arrives in the activity's onRequestPermissionsResult, carrying this request
    // code.
    ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode);
  }


  public static String copyFileToInternalStorage(Uri uri, String newDirName, Context context) {

    // Asks the provider only for the display name and size of the row behind the URI.
    Cursor returnCursor = context.getContentResolver().query(uri, new String[]{
      OpenableColumns.DISPLAY_NAME,OpenableColumns.SIZE
    }, null, null, null);


    /*
     * Get the column indexes of the data in the Cursor,
     * move to the first row in the Cursor and read the data.
     * */
    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
    int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
    returnCursor.moveToFirst();
    // Strips any directory part, so a\b\doc.pdf becomes doc.pdf.
    String name = baseFileName(returnCursor.getString(nameIndex));
    String size = (Long.toString(returnCursor.getLong(sizeIndex)));

    File output;
    // An empty directory name writes straight into the app's files directory. Otherwise a
    // single-level subdirectory is created if absent, since mkdir does not create parents.
    if(!newDirName.equals("")) {
      File dir = new File(context.getFilesDir() + "/" + newDirName);
      if(!dir.exists()) {
        dir.mkdir();
      }
      // An existing file with the same name is overwritten, because FileOutputStream truncates it.
      output = new File(context.getFilesDir() + "/" + newDirName + "/" + name);
    }else{
      output = new File(context.getFilesDir() + "/" + name);
    }

    try {
      InputStream inputStream = context.getContentResolver().openInputStream(uri);
      FileOutputStream outputStream = new FileOutputStream(output);
      // Copies in 1 KB chunks until read returns -1 at end of stream.
      byte[] buffers = new byte[1024];
      int read;
      while ((read = inputStream.read(buffers)) != -1) {
        outputStream.write(buffers, 0, read);
      }
      inputStream.close();
      outputStream.close();

    } catch (Exception e) {
      // Copy failures are only logged; the path below is returned either way.
      Log.e("Exception", e.getMessage());
    }
    return output.getPath();
  }

  private static String baseFileName(String displayName) {
    if (displayName == null) {
      return null;
    }
    // Turns backslashes into slashes so File.getName keeps only the last segment. A null display
    // name passes through as null.
    return new File(displayName.replace('\\', '/')).getName();
  }

  public static void startCameraWithoutUri(Context context, ActivityResultLauncher<CropImageContractOptions>  cropImage) {
    // Sets up the crop screen: centred preview, rectangular crop with guidelines, a save icon on
    // the crop button and a localised title.
    CropImageOptions options = new CropImageOptions();
    options.scaleType = CropImageView.ScaleType.CENTER;
    options.cropShape = CropImageView.CropShape.RECTANGLE;
    options.cropMenuCropButtonIcon = R.drawable.ic_save_white_24dp;
    options.guidelines = CropImageView.Guidelines.ON;
    options.activityTitle = context.getString(R.string.button_crop_image);
    // Launches with a null image URI; the outcome comes back through the callback registered with
    // the launcher.
    cropImage.launch(new CropImageContractOptions(null, options));
  }

  public static boolean isVPNConnected(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context
      .getSystemService(Context.CONNECTIVITY_SERVICE);
    // From API 23 the active network's capabilities are checked for a VPN transport; older
    // versions fall back to the legacy network type. With no active network, both paths return
    // false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Network activeNetwork = cm.getActiveNetwork();
      NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
      return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    } else {
      NetworkInfo info = cm.getActiveNetworkInfo();
      return info != null && info.getType() == ConnectivityManager.TYPE_VPN;
    }
  }

}
