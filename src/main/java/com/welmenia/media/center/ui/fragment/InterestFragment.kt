/*
 * Lets the user pick interest topics from a flow layout of checkable tags, shows a running
 * selection count and saves the choice. When the fragment resumes, the topic list from the view
 * model fills items, the shown maximum is capped at ten, and the adapter is refreshed. The adapter
 * builds each tag with skin-colored checked and unchecked styling. Tapping next copies the
 * selected tags' ids and names into the view model, reports the names to statistics, then sends
 * the update and closes the activity with an OK result.
 */
package com.welmenia.media.center.ui.fragment

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginInterestFragmentBinding
import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.center.viewmodels.viewmodel.InterestViewModel
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.extensions.drawablePressed
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.theme.SkinTheme
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.launch

class InterestFragment : BaseFragment(R.layout.login_interest_fragment) {
    private val binding: LoginInterestFragmentBinding by viewBinding()

    private val viewModel: InterestViewModel by viewModels()
    /**
     * Shared by the adapter and the loader; the positions in selectedList index into this list, so
     * its contents must change only together with notifyDataChanged.
     */
    val items=ArrayList<TopicContent>()
    val interestLabel=toText(R.string.txt_choose_interest)
    /**
     * Denominator of the count label, capped at ten, so 14 topics give 10 and 6 topics give 6.
     */
    var totalInterestNum=0
    lateinit var   tagAdapter:TagAdapter<TopicContent>
    override fun init() {

        binding.tvInterestNum.setTypeface(binding.tvInterestNum.typeface, Typeface.BOLD);
        binding.btNext.drawablePressed()
        binding.btNext.throttleClick {
            // Clearing first keeps repeated taps from adding the same ids and names twice.
            viewModel.ids.clear()
            viewModel.names.clear()
            val list=  binding.idFlowlayout.selectedList
            list.forEach {
                viewModel.ids.add(items[it].id)
                viewModel.names.add(items[it].name)
            }
            val props = ArrayList<AttModel>()
            // Names are joined with commas, so Music and Travel are sent as "Music,Travel".
            props.add(AttModel.Label(viewModel.names.joinToString(",")))
           StatisticsManager.getInstance().trackerUserRegister(props)
            lifecycleScope.launch {
                // The toast, OK result and finish run inside collect, so they happen only once the
                // update flow emits a value.
                viewModel.updateUserTag().collect {
                    toast(toText(R.string.txt_interest_done))
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
        tagAdapter = object : TagAdapter<TopicContent>(items) {
            override fun getView(parent: FlowLayout, position: Int, topic: TopicContent): View {
                val  tv=   LayoutInflater.from(requireContext()).inflate(
                    R.layout.flow_text,
                    binding.idFlowlayout,
                    false
                ) as CheckedTextView
                    tv.text=topic.name
                val builder =   DrawableCreator.Builder()

                builder.setCornersRadius(dp2px(16f).toFloat())
                // A checked tag gets the primary color at 6% alpha, and an unchecked one gets a
                // light gray fill.
                builder.setCheckedSolidColor(applyAlpha(SkinTheme.colorPrimary(),0.06f), ColorUtils.getColor(R.color.color_F6F6F6))

                // A stroke width of zero for the unchecked state leaves only checked tags
                // outlined.
                builder.setCheckedStrokeColor(SkinTheme.colorPrimary(),0); // 选中的边色和unChecked区分开

                builder.setStrokeWidth(dp2px(0.5f).toFloat())


                val drawable = builder.build()

                tv.background= drawable
                val builderText=   DrawableCreator.Builder()

                builderText.setCheckedTextColor(SkinTheme.colorPrimary())
                builderText.setUnCheckedTextColor(toColorInt(R.color.app_main_text_color_90))
                tv.setTextColor(builderText.buildTextColor())
                return tv
            }

            // Returning false means no tag starts out selected.
            override fun setSelected(position: Int, topic: TopicContent): Boolean {
                return false
            }

            // The selected list is not yet updated here, so the new tag is counted by hand
            override fun onSelected(position: Int, view: View?) {
                // With 2 tags already selected and a total of 10, this shows the label followed by
                // (3/10).
                binding.tvInterestNum.text="$interestLabel" + "("+(binding.idFlowlayout.selectedList.size + 1)+"/" + (totalInterestNum)+")"
            }

            override fun unSelected(position: Int, view: View?) {
                // The list still includes the tag being removed, so a size of 1 means none will
                // remain and only the label is shown; with 3 selected it shows the label followed
                // by (2/10).
                binding.tvInterestNum.text=if ( binding.idFlowlayout.selectedList.size==1)interestLabel else "$interestLabel (" +
                        (binding.idFlowlayout.selectedList.size-1) + "/" + (totalInterestNum)+")"
            }
        }
        binding.idFlowlayout.setAdapter(tagAdapter)

        lifecycleScope.launchWhenResumed {
            viewModel.getUserTagList().collect {
                items.clear()
                // A null list is treated as empty, which leaves no tags and a total of 0.
                items.addAll(it?: arrayListOf())
                totalInterestNum=if (items.size<=10)items.size else 10
                tagAdapter.notifyDataChanged()
            }
        }

    }




}
