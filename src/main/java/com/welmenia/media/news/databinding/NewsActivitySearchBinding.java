/*
 * Binds the news_activity_search layout, the largest view set in this group, to typed fields.
 * These cover search-history controls (a delete button, a tag flow layout and a last-record
 * label), two RecyclerViews for hot and recommended words, a tab layout paired with a ViewPager2,
 * and a title bar. The title bar is exposed as a nested SearchLayoutBinding rather than as a view.
 * inflate creates the tree and passes it to bind. bind looks up fourteen children in a fixed order
 * and throws, naming the first one that is missing.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.news.R;
import com.welmenia.media.style.databinding.SearchLayoutBinding;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class NewsActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteRecordView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final AppCompatTextView hotTitleView;

  @NonNull
  public final AppCompatTextView lastRecordView;

  @NonNull
  public final ConstraintLayout lastSearchRoot;

  @NonNull
  public final AppCompatTextView recommendTitleView;

  @NonNull
  public final RecyclerView recommendWordRecyclerView;

  @NonNull
  public final LinearLayoutCompat searchListRoot;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final SearchLayoutBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private NewsActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteRecordView, @NonNull View divider, @NonNull View divider2,
      @NonNull TagFlowLayout flowLayout, @NonNull RecyclerView hotRecyclerView,
      @NonNull AppCompatTextView hotTitleView, @NonNull AppCompatTextView lastRecordView,
      @NonNull ConstraintLayout lastSearchRoot, @NonNull AppCompatTextView recommendTitleView,
      @NonNull RecyclerView recommendWordRecyclerView, @NonNull LinearLayoutCompat searchListRoot,
      @NonNull ViewPager2TabLayout tabLayout, @NonNull SearchLayoutBinding titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.deleteRecordView = deleteRecordView;
    this.divider = divider;
    this.divider2 = divider2;
    this.flowLayout = flowLayout;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTitleView = hotTitleView;
    this.lastRecordView = lastRecordView;
    this.lastSearchRoot = lastSearchRoot;
    this.recommendTitleView = recommendTitleView;
    this.recommendWordRecyclerView = recommendWordRecyclerView;
    this.searchListRoot = searchListRoot;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate addView
    // call, so attachToParent set to true with a null parent would fail there.
    View root = inflater.inflate(R.layout.news_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns its id first, so breaking out of this block keeps the id of the first
    // view not found, for the message below. Fourteen checks run in sequence, and a layout missing
    // several views reports only the earliest in this order.
    missingId: {
      id = R.id.delete_record_view;
      AppCompatImageView deleteRecordView = rootView.findViewById(id);
      if (deleteRecordView == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and divider_2 are bound as plain View, so any view type with these ids is
      // accepted. They only have to exist.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.hot_recyclerView;
      // The hot and recommend-word lists are both RecyclerView and are told apart only by id, so
      // renaming either id in the layout breaks just its own lookup.
      RecyclerView hotRecyclerView = rootView.findViewById(id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_title_view;
      AppCompatTextView hotTitleView = rootView.findViewById(id);
      if (hotTitleView == null) {
        break missingId;
      }

      id = R.id.last_record_view;
      AppCompatTextView lastRecordView = rootView.findViewById(id);
      if (lastRecordView == null) {
        break missingId;
      }

      id = R.id.last_search_root;
      ConstraintLayout lastSearchRoot = rootView.findViewById(id);
      if (lastSearchRoot == null) {
        break missingId;
      }

      id = R.id.recommend_title_view;
      AppCompatTextView recommendTitleView = rootView.findViewById(id);
      if (recommendTitleView == null) {
        break missingId;
      }

      id = R.id.recommend_word_recyclerView;
      RecyclerView recommendWordRecyclerView = rootView.findViewById(id);
      if (recommendWordRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_list_root;
      LinearLayoutCompat searchListRoot = rootView.findViewById(id);
      if (searchListRoot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The titleBar id is looked up as a plain View because it is passed on to
      // SearchLayoutBinding.bind rather than stored directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before viewPager is looked up, so any exception it throws surfaces
      // ahead of a missing-viewPager error.
      SearchLayoutBinding binding_titleBar = SearchLayoutBinding.bind(titleBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Several parameters share a type: three AppCompatTextView, two RecyclerView, two View, plus
      // lastSearchRoot, which is a ConstraintLayout like the root. Swapping any of these arguments
      // would still compile but would wire the wrong view, so they must follow the constructor's
      // order exactly. The root cast throws ClassCastException if the view is not a
      // ConstraintLayout.
      return new NewsActivitySearchBinding((ConstraintLayout) rootView, deleteRecordView, divider,
          divider2, flowLayout, hotRecyclerView, hotTitleView, lastRecordView, lastSearchRoot,
          recommendTitleView, recommendWordRecyclerView, searchListRoot, tabLayout, binding_titleBar,
          viewPager);
    }
    // The message carries the full resource name of the id left by the failed step, for example
    // the entry for tabLayout if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
