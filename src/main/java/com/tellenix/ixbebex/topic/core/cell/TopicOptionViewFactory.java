/*
 * Builds the answer area for one exam question and keeps its option buttons in step with the
 * question's answer state. createView picks a layout from the question's UI type: a checkbox list,
 * a radio group, or an analysis view with only a submit button. Option buttons go into
 * optionButtons, where a button's list index and view id both equal its option position and map to
 * a letter in optionLabels. Their listeners write the chosen letters into the TopicEntity, and
 * option or submit clicks call onAnswerChanged. setAnswerVisible, setNightMode and setTextScale
 * later restyle whatever buttons optionButtons holds.
 */
package com.tellenix.ixbebex.topic.core.cell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenix.util.LogUtil;
import com.tellenix.ixbebex.topic.core.R;
import com.tellenix.ixbebex.topic.core.TopicEntity;
import com.tellenix.ixbebex.topic.core.TopicTextParser;
import com.tellenix.ixbebex.topic.core.drawable.OptionDrawableFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据 topic entity 创建不同样式的考题显示框
 *
 */
public class TopicOptionViewFactory {
	public static final String logTag = "OptionViewFactory";

	/**
	 * Option letters by position: index 0 is "A", index 24 is "Y", so a question can use at most
	 * 25 options.
	 */
	public static final String[] optionLabels;

	private boolean answerVisible;
	/**
	 * Filled by the choice builders in option order; cleared only when a new choice view is built.
	 */
	private final List<CompoundButton> optionButtons = new ArrayList<>();
	private final OptionDrawableFactory drawableFactory;
	private final Context context;
	private final TopicEntity topicEntity;
	private final TopicTextParser textParser;
	/**
	 * The submit button of the view built last; null until createView runs.
	 */
	private View submitView;

	private final OnOptionClickListener clickListener;
	private boolean nightMode;

	public TopicOptionViewFactory(Context context,
								  TopicEntity topicEntity,
								  boolean nightMode,
								  TopicTextParser textParser,
								  @NonNull OnOptionClickListener clickListener) {
		this.context = context;
		this.topicEntity = topicEntity;
		this.textParser = textParser;
		this.drawableFactory = new OptionDrawableFactory(context);
		this.nightMode = nightMode;
		this.clickListener = clickListener;
	}

	public interface OnOptionClickListener {
		void onAnswerChanged();
	}

	/**
	 * 答案解析页面展示框
	 *
	 * @param topicEntity 试题数据实体
	 * @return 分析页面展示框
	 */
	private View createAnalysisView(final TopicEntity topicEntity) {
		View topicView = View.inflate(context, R.layout.analysis_view, null);
		submitView = topicView.findViewById(R.id.ib_submit);
		submitView.setVisibility(TextUtils.isEmpty(topicEntity.getUserAnswer()) ? View.VISIBLE : View.GONE);
		submitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An analysis question is counted as answered by storing "1" as the user answer.
				topicEntity.setUserAnswerAndMarkModify("1");
				clickListener.onAnswerChanged();
			}
		});

		return topicView;
	}

	/**
	 * 多项选择题展示框
	 *
	 * @param topicEntity 试题数据实体
	 * @return 多项选择题展示框
	 */
	private View createMultiChoiceView(final TopicEntity topicEntity) {
		optionButtons.clear();
		View topicView = View.inflate(context, R.layout.vtype_answer_view, null);
		LinearLayout parent = topicView.findViewById(R.id.ll_answer_container);
		submitView = topicView.findViewById(R.id.ib_submit);
		// Submit is enabled only while at least one option is chosen.
		submitView.setEnabled(topicEntity.userHasAnswer());
		submitView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TopicOptionViewFactory.this.topicEntity.setHasModify(true);
				clickListener.onAnswerChanged();
			}
		});

		for (int i = 0; i < topicEntity.getOptions().size(); i++) {
			final CheckBox optionView = (CheckBox) View.inflate(context, R.layout.vtype_checkboxs, null);
			parent.addView(optionView);
			optionButtons.add(optionView);
			// The stored answer is restored before the listener is attached, so restoring does not
			// write the answer back.
			optionView.setChecked(topicEntity.isUserAnswerIncludeOption(optionLabels[i]));
			// The id equals the position, so the listener can find this button's letter from
			// buttonView.getId().
			optionView.setId(i);
			textParser.resetRichText(optionView, topicEntity.getOptions().get(i), false);
			optionView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					int currentPosition = buttonView.getId();

					optionButtons.get(currentPosition).setChecked(isChecked);
					// Rebuilds the answer from every box, adding checked letters and removing
					// unchecked ones, so the entity matches the boxes after each toggle.
					for (int positionItem = 0; positionItem < optionButtons.size(); positionItem++) {
						if (optionButtons.get(positionItem)
							     .isChecked()) {
							topicEntity.addUserAnswer(optionLabels[positionItem]);
						} else {
							topicEntity.removeUserAnswer(optionLabels[positionItem]);
						}
					}

					submitView.setEnabled(topicEntity.userHasAnswer());
				}
			});
		}
		return topicView;
	}

	/**
	 * 单项选题的展示框
	 *
	 * @param topicEntity 试题数据实体
	 * @return 单项选题展示框
	 */
	private RadioGroup createSingleChoiceView(final TopicEntity topicEntity) {
		optionButtons.clear();
		RadioGroup topicView = (RadioGroup) View.inflate(context, R.layout.single_choice_view, null);
		// Stores the letter of the checked button as the answer; the label comes from the button's
		// position in optionButtons.
		topicView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				for (int i = 0; i < optionButtons.size(); i++) {
					if (optionButtons.get(i)
						    .isChecked()) {
						topicEntity.setUserAnswerAndMarkModify(optionLabels[i]);
					}
				}
			}
		});

		for (int i = 0; i < topicEntity.getOptions()
			                    .size(); i++) {
			RadioButton optionView = (RadioButton) View.inflate(context, R.layout.single_radiobuttons, null);
			optionView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			optionView.setId(i);
			// Checked before it joins the group, so restoring the saved answer happens before the
			// group listener can see it.
			optionView.setChecked(topicEntity.isUserAnswerIncludeOption(optionLabels[i]));
			textParser.resetRichText(optionView, topicEntity.getOptions().get(i), false);
			topicView.addView(optionView);

			// CompoundButton toggles before running this listener, so the group listener has
			// already stored the answer when onAnswerChanged is called.
			optionView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clickListener.onAnswerChanged();
				}
			});
			optionButtons.add(optionView);
		}

		return topicView;
	}

	static {
		// Each label is the character 65 + i: i = 0 gives "A", i = 2 gives "C".
		optionLabels = new String[25];
		for (int i = 0; i < 25; i++) {
			optionLabels[i] = String.valueOf((char) (65 + i));
		}
	}

	/**
	 * Default means answers are hidden; normal is an option that is neither right nor chosen once
	 * answers are shown; correct and wrong mark right options and wrongly chosen ones.
	 */
	private static final int stateDefault = 0;
	private static final int stateNormal = 1;
	private static final int stateCorrect = 2;
	private static final int stateWrong = 3;


	/**
	 * Caches the first text size in sp under a view tag, so each scale applies to that base and
	 * does not compound: a 16sp base at 1.25 gives 20sp, then 1.5 gives 24sp, not 30sp.
	 */
	private void scaleTextSize(TextView textView, float scale) {
		int idKey = R.id.textStemSize;
		Float size = (Float) textView.getTag(idKey);
		if (size == null) {
			size = textView.getTextSize() / textView.getResources().getDisplayMetrics().scaledDensity;
			textView.setTag(idKey, size);
		}
		textView.setTextSize(size * scale);
	}

	/**
	 * Checkboxes get rounded-rectangle drawables and radio buttons get circles, built for the
	 * option's index, and the drawable goes on the left.
	 */
	private void setOptionDrawable(CompoundButton optionView, int index, int state) {
		boolean isCheckBox = optionView instanceof CheckBox;
		Drawable compoundDrawables = null;
		switch (state) {
			case stateDefault:
			case stateNormal:
				compoundDrawables = isCheckBox ?
						drawableFactory.createRoundRectStateDrawable(index)
						: drawableFactory.createCircleStateDrawable(index);
				break;
			case stateCorrect:
				compoundDrawables = isCheckBox ?
						drawableFactory.createRightAnswerDrawable(index)
						: drawableFactory.createRightAnswerCircle(index);
				break;
			case stateWrong:
				compoundDrawables = isCheckBox ?
						drawableFactory.createWrongAnswerDrawable(index)
						: drawableFactory.createWrongAnswerCircle(index);
				break;
		}
		optionView.setCompoundDrawablesWithIntrinsicBounds(compoundDrawables, null, null, null);
	}

	private void setOptionTextColor(CompoundButton optionView, int state) {
		switch (state) {
			case stateDefault:
			case stateNormal:
				optionView.setTextColor(drawableFactory.getTextColors(nightMode));
				break;
			case stateCorrect:
				optionView.setTextColor(drawableFactory.getRightColor());
				break;
			case stateWrong:
				optionView.setTextColor(drawableFactory.getWrongColor());
				break;
		}
	}


	/**
	 * uiType 1 builds checkboxes, 2 the analysis view, any other value a radio group; afterwards
	 * setAnswerVisible(false) resets every option to the default style and shows the submit
	 * button.
	 */
	public View createView() {
		LogUtil.logMessage("TopicEntity", "TopicEntity" + topicEntity);
		View view = null;
		int uiType = topicEntity.getUiType();
		switch (uiType) {
			case 1:
				//多选框
				view = createMultiChoiceView(topicEntity);
				break;
			case 2:
				//分析题
				view = createAnalysisView(topicEntity);
				break;
			default:
				view = createSingleChoiceView(topicEntity);
				break;
		}
		//刚生成试题时，答案不可见
		setAnswerVisible(false);

		return view;
	}

	/**
	 * Reapplies the current answer state so the text colors follow the new mode.
	 */
	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
		setAnswerVisible(answerVisible);
	}

	/**
	 * Analysis questions are skipped; all other types scale each option button.
	 */
	public void setTextScale(float scale) {
		if (topicEntity.getUiType() != 2) {
			//暂不设置分析题字体大小
			for (int index = 0; index < optionButtons.size(); index++) {
				scaleTextSize(optionButtons.get(index), scale);
			}
		}
	}

	/**
	 * With answers shown, options are locked. An option in the right answer is correct, a chosen
	 * option outside it is wrong, and the rest are normal. With right answer "AC" and user answer
	 * "AB", A and C are correct, B is wrong and D is normal. The submit button is hidden while
	 * answers show.
	 */
	public void setAnswerVisible(boolean visible) {
		this.answerVisible = visible;
		for (int index = 0; index < optionButtons.size(); index++) {
			CompoundButton optionView = optionButtons.get(index);
			optionView.setClickable(!visible);
			final String option = optionLabels[index];
			int state = stateDefault;
			if (visible) {
				if (topicEntity.getRightAnswer().contains(option)) {
					state = stateCorrect;
				} else if (topicEntity.isUserAnswerIncludeOption(optionLabels[index])) {
					state = stateWrong;
				} else {
					state = stateNormal;
				}
			}
			setOptionDrawable(optionView, index, state);
			setOptionTextColor(optionView, state);
		}

		if (null != submitView) {
			submitView.setVisibility(visible ? View.GONE : View.VISIBLE);
		}
	}
}
