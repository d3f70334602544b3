/*
 * Shows a titled bottom-sheet dialog whose body is a child TextContentFragment. newInstance puts
 * the title and the content in the argument Bundle. When the view is created, initView sets the
 * title and the close button. The child fragment then gets the same arguments and is added to the
 * fragment_container view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TextDialogFragment extends BaseDialogFragment<TextDialogBinding> {
  /**
   * The child's class name serves as its tag, so an existing child can be found again.
   */
  public static final String childTag = TextContentFragment.class.getName();

  public static TextDialogFragment newInstance(String title, String content) {
    Bundle args = new Bundle();
    args.putString("BUNDLE_KEY_TEXT_FRAGMENT_TITLE", title);
    args.putString("BUNDLE_KEY_TEXT_FRAGMENT_CONTENT", content);
    TextDialogFragment fragment = new TextDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void initView() {
    String title = "";
    Bundle args = getArguments();
    // With no arguments the title stays empty; with arguments but no title key, getString yields
    // null.
    if(args != null) title = args.getString("BUNDLE_KEY_TEXT_FRAGMENT_TITLE");
    binding.dialogTitle.titleView.setText(title);
    binding.dialogTitle.closeButton.setOnClickListener(new ClickListener() {
      @Override
      public void onClicked(View view) {
        dismiss();
      }
    });
  }

  @Override
  public void applyBottomSheetStyle(View view, boolean isLandscape) {
    super.applyBottomSheetStyle(view, isLandscape);
    // Runs after the base styling, giving the same padding reset and 0.8 height ratio as other
    // dialogs built on this base.
    resetPadding();
    setHeightRatio(0.8f);
  }

  @Override
  public TextDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean rootViewNotNecessary) {
    return TextDialogBinding.inflate(inflater, container, rootViewNotNecessary);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initView runs after super, once the binding's views exist.
    initView();
    FragmentManager fragmentManager = getChildFragmentManager();
    // The child is added only when none with this tag exists; after recreation the child fragment
    // manager restores the earlier child, and adding it again would create a duplicate.
    if (fragmentManager.findFragmentByTag(childTag) == null) {
      Fragment f = new TextContentFragment();
      Bundle args = getArguments();
      if (args != null)
        f.setArguments(args);
      fragmentManager.beginTransaction().add(ContainerViewIds.fragment_container, f, childTag)
          .commit();
    }
  }



}
