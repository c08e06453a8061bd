package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The options of a list question, one check row each, coloured by the theme as picked or not;
 * a tap goes to onPick. The list adapters differ in the row kind and in what a pick does.
 */
abstract class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.Holder> {
  static final class Holder extends RecyclerView.ViewHolder {
    final CompoundButton option;

    Holder(LinearLayout row, CompoundButton option) {
      super(row);
      this.option = option;
    }
  }

  protected ArrayList<String> options = new ArrayList<>();
  protected final ArrayList<String> picked = new ArrayList<>();
  /** Background, border, text and check colours of picked and other rows. */
  private int[] pickedColors = new int[4];
  private int[] otherColors = new int[4];

  public void setOptionsList(ArrayList<String> options) {
    this.options = options;
    notifyDataSetChanged();
  }

  public void setSelectedColors(int background, int border, int text, int check) {
    pickedColors = new int[] {background, border, text, check};
  }

  public void setUnSelectedColors(int background, int border, int text, int check) {
    otherColors = new int[] {background, border, text, check};
  }

  protected abstract CompoundButton newOption(ViewGroup parent);

  protected abstract void onPick(String option);

  /** Called when the row of a picked option is bound. */
  protected void bindPicked(LinearLayout row, String option) {}

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    LinearLayout row = new LinearLayout(parent.getContext());
    row.setOrientation(LinearLayout.VERTICAL);
    CompoundButton option = newOption(parent);
    row.addView(option);
    return new Holder(row, option);
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    String option = options.get(position);
    boolean on = picked.contains(option);
    int[] colors = on ? pickedColors : otherColors;
    GradientDrawable background = new GradientDrawable();
    background.setColor(colors[0]);
    background.setStroke(1, colors[1]);
    holder.option.setBackground(background);
    holder.option.setText(option);
    holder.option.setTextColor(colors[2]);
    holder.option.setButtonTintList(ColorStateList.valueOf(colors[3]));
    holder.option.setChecked(on);
    holder.option.setOnClickListener(v -> onPick(option));
    LinearLayout row = (LinearLayout) holder.itemView;
    row.removeViews(1, row.getChildCount() - 1);
    if (on) bindPicked(row, option);
  }

  @Override
  public int getItemCount() {
    return options == null ? 0 : options.size();
  }
}
