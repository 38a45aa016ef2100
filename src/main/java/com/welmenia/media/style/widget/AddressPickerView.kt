/*
 * Lets the user drill down a three-level region tree, with one tab per picked level and a list of
 * the entries at the current level. Selecting a tab lists the children of the entry picked one
 * level above it. Picking an entry cuts the path back to that level, adds a tab for the entry, and
 * then either opens the next level or reports the finished path. The tree is parsed on first use,
 * which is the showLevel(0) call in init, and a failed read or parse leaves an empty list.
 */
package com.welmenia.media.style.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.databinding.AddressPickerViewBinding
import com.welmenia.media.style.databinding.ItemAddressTextBinding

/**
 * Province / city / district picker. The regions come from the asset [ADDRESS_ASSET]
 * (`[{"name":..,"children":[{"name":..,"children":[{"name":..}]}]}]`); picking a district hands
 * the three names to the listener.
 */
class AddressPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told the picked province, city and district. */
    interface OnAddressPickerSureListener {
        fun onSureClick(province: String, city: String, district: String)
    }

    /**
     * One node of the region tree as Gson fills it from the asset; a missing children array leaves
     * null, which regionsOf and onPick treat as having no next level.
     */
    data class Region(val name: String? = null, val children: List<Region>? = null)

    private val binding = AddressPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val provinces: List<Region> by lazy { loadRegions() }
    /**
     * The path picked so far, with one slot for each level; onPick clears the slots below each new
     * pick, so a stale city never pairs with a new province.
     */
    private val picked = arrayOfNulls<Region>(3)
    /**
     * The level whose entries the list shows now; only showLevel sets it, and tab selection calls
     * showLevel.
     */
    private var level = 0
    private var listener: OnAddressPickerSureListener? = null
    private val adapter = RegionAdapter()

    init {
        orientation = VERTICAL
        binding.ivMain.visibility = View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        binding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab position equals the level because onPick keeps one tab per picked level,
            // followed by at most one open tab.
            override fun onTabSelected(tab: TabLayout.Tab) = showLevel(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This first call is also what triggers the lazy loading of provinces.
        showLevel(0)
    }

    fun setOnAddressPickerSure(listener: OnAddressPickerSureListener) {
        this.listener = listener
    }

    /**
     * Level 0 lists the whole tree; deeper levels list the children of the pick one level up, and
     * the list is empty when that slot is null or has no children.
     */
    private fun regionsOf(level: Int): List<Region> = when (level) {
        0 -> provinces
        else -> picked[level - 1]?.children.orEmpty()
    }

    private fun showLevel(level: Int) {
        this.level = level
        adapter.items = regionsOf(level)
        adapter.notifyDataSetChanged()
    }

    private fun onPick(region: Region) {
        // The level picked at: removing the selected tab below selects another, which changes [level]
        val level = level
        picked[level] = region
        for (i in level + 1 until picked.size) picked[i] = null
        val tabs = binding.tlTabLayout
        // Removes the tab of this level and every deeper tab. For example, with a province tab, a
        // city tab and an open district tab, picking again at level 1 removes two tabs and keeps
        // the province tab.
        while (tabs.tabCount > level) tabs.removeTabAt(tabs.tabCount - 1)
        // The tab is added unselected, so the list stays on the current level until the open tab
        // below is selected.
        tabs.addTab(tabs.newTab().setText(region.name), false)
        // At levels 0 and 1, a pick with children adds a selected open tab, whose selection calls
        // showLevel for the next level. A district, or a pick with no children, completes the
        // path; a province without children reports the province name and two empty strings.
        if (level < 2 && !region.children.isNullOrEmpty()) {
            tabs.addTab(tabs.newTab().setText("请选择"), true)
        } else {
            listener?.onSureClick(
                picked[0]?.name.orEmpty(),
                picked[1]?.name.orEmpty(),
                picked[2]?.name.orEmpty()
            )
        }
    }

    private fun loadRegions(): List<Region> {
        // A missing, unreadable or empty asset gives an empty picker instead of an exception.
        val json = runCatching { ResourceUtils.readAssets2String(ADDRESS_ASSET) }.getOrNull()
        if (json.isNullOrEmpty()) return emptyList()
        return runCatching {
            GsonUtils.fromJson<List<Region>>(json, object : TypeToken<List<Region>>() {}.type)
        }.getOrNull().orEmpty()
    }

    /**
     * showLevel replaces items wholesale, so the adapter only ever does a full refresh.
     */
    private inner class RegionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Region> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                ItemAddressTextBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val region = items[position]
            ItemAddressTextBinding.bind(holder.itemView).itemTvTitle.text = region.name
            // The click is bound again on every bind, so a recycled row always picks the region it
            // currently shows.
            holder.itemView.throttleClick { onPick(region) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val ADDRESS_ASSET = "address.json"
    }
}
