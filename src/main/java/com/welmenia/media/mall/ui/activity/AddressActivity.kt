/*
 * Address entry form that creates a new address or edits the one in mOriginAddress, collecting
 * receiver name, phone, a province/city/district triple, a street line and a default flag. The
 * region triple is seeded from the original address or, failing that, from the cached weather
 * settings, and is overwritten by location updates and by the picker's confirm callback. Text
 * watchers on all four fields keep the save button dimmed and unclickable until every field has
 * text. On save the input is validated, then update or add is called on the view model; a true
 * addressLiveData value sets RESULT_OK and closes the screen.
 */
package com.welmenia.media.mall.ui.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallAddressBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.viewmodels.MallAddressViewModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.widget.AddressPickerView
import com.welmenia.media.theme.SkinTheme

class AddressActivity : BaseActivity(R.layout.mall_address), AddressPickerView.OnAddressPickerSureListener {

    private val binding by viewBinding<MallAddressBinding>()
    private val viewModel by viewModels<MallAddressViewModel>()

    /**
     * Decides edit mode: when non-null the form is prefilled, delete is shown, the title changes
     * and save calls updateAddress. It is read only inside initViews during onCreate, so a value
     * assigned later does not affect the form.
     */
    @JvmField
    var mOriginAddress: AddressBean? = null

    /**
     * Region parts kept apart from etLocation's text; save checks these fields, not the displayed
     * string, and passes them to the view model.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mDistrict: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        initViews()
    }


    private fun initViews() {
        binding.tvTitle.run {
            setTypeface(typeface, Typeface.BOLD)
        }
        binding.etReceiverName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etLocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                applyCommitEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.ivBack.throttleClick {
            finish()
        }
        binding.apvAddress.setOnAddressPickerSure(this)

        binding.defaultView.setCheckedColor(SkinTheme.colorPrimary())

        // Each setText here fires the watchers registered above, so applyCommitEnable already runs
        // during prefill.
        mOriginAddress?.run {
            binding.etReceiverName.setText(receiverName)
            binding.etPhone.setText(receiverPhone)
            binding.etLocation.setText("$receiverProvince | $receiverCity | $receiverRegion")
            binding.etAddress.setText(receiverAddress)
            binding.defaultView.isChecked = isDefaultAddress
            binding.tvDelete.visibility = View.VISIBLE
            binding.tvTitle.text = toText(R.string.txt_modify_address)
            binding.tvDelete.throttleClick {
                viewModel.deleteAddress(id);
            }
        }

        // Needed for a new address, where no setText has run yet, so the button starts dimmed.
        applyCommitEnable()

        // Every location emission replaces the region, including one taken from the original
        // address or chosen in the picker.
        LocationManager.getInstance().getLiveWeather().observe(this, Observer {
            mProvince = it.province
            mCity = it.city
            mDistrict = it.district
            setLocationText()
        })

        // In edit mode the region comes from the original and setLocationText is skipped because
        // etLocation was already set above. Otherwise the cached weather values are used; if those
        // are null too, the region stays null until a location result or picker confirm arrives.
        mOriginAddress?.run {
            mProvince = receiverProvince
            mCity = receiverCity
            mDistrict = receiverRegion
        } ?: MMKVAppSettings.weather?.run {
            mProvince = province
            mCity = city
            mDistrict = district
            setLocationText()
        }

        // The result is not read here; it reaches the form through the live data observer
        // registered above. onDestroy stops location.
        binding.tvLocation.throttleClick {
            val locationManager = LocationManager.getInstance()
            locationManager.startLocation(this@AddressActivity)
        }
        binding.etLocation.throttleClick {
            toggleAddressPicker();
        }
        binding.pickerRoot.throttleClick {
            toggleAddressPicker();
        }

        // Checks run in order and the first failure shows its toast and returns, so only one
        // message appears per tap.
        binding.btnSave.throttleClick {
            val name = binding.etReceiverName.text.toString()
            val phone = binding.etPhone.text.toString()
            val address = binding.etAddress.text.toString()
            val isDefault = binding.defaultView.isChecked
            if (name.isEmpty()) {
                toast(toText(R.string.txt_address_name_not_null))
                return@throttleClick
            }
            if (phone.isEmpty()) {
                toast(toText(R.string.txt_address_phone_not_null))
                return@throttleClick
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                toast(toText(R.string.please_input_valued_phone))
                return@throttleClick
            }
            // The non-null assertions in both calls below rely on this check having passed.
            if (mProvince.isNullOrEmpty() || mCity.isNullOrEmpty() || mDistrict.isNullOrEmpty()) {
                toast(toText(R.string.txt_address_location_not_null))
                return@throttleClick
            }
            if (address.isEmpty()) {
                toast(toText(R.string.txt_address_address_not_null))
                return@throttleClick
            }

            val orgAddress = mOriginAddress
            if (orgAddress != null) {
                viewModel.updateAddress(
                    orgAddress.id,
                    isDefault,
                    address,
                    mCity!!,
                    name,
                    phone,
                    mProvince!!,
                    mDistrict!!
                )
            } else {
                viewModel.addAddress(
                    isDefault,
                    address,
                    mCity!!,
                    name,
                    phone,
                    mProvince!!,
                    mDistrict!!
                )
            }
        }

        // Only true finishes the screen; false is ignored here, so the form stays open.
        viewModel.addressLiveData.observe(this) {
            if (it) {
                ToastUtils.showShort(toText(R.string.mall_operate_success))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    }

    /**
     * Writes "A | B | C", for example province A, city B and district C. If any part is null the
     * current text is kept, while empty strings are still written.
     */
    private fun setLocationText() {
        if (mProvince != null && mCity != null && mDistrict != null) {
            binding.etLocation.setText("$mProvince | $mCity | $mDistrict")
        }
    }

    /**
     * Shows the picker when it is hidden and hides it when it is visible; the etLocation and
     * pickerRoot clicks share this.
     */
    private fun toggleAddressPicker() {
        val isShow = binding.pickerRoot.visibility == View.VISIBLE;
        binding.pickerRoot.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /**
     * Dims the button to 0.37 alpha and blocks clicks while any field is empty; otherwise restores
     * the default background and clickability.
     */
    private fun applyCommitEnable() {
        if (binding.etReceiverName?.text.isNullOrEmpty()
            || binding.etPhone?.text.isNullOrEmpty()
            || binding.etLocation?.text.isNullOrEmpty()
            || binding.etAddress?.text.isNullOrEmpty()
        ) {
            binding.btnSave.drawableBackground(alpha = 0.37f);
            binding.btnSave.isClickable = false;
        } else {
            binding.btnSave.drawableBackground();
            binding.btnSave.isClickable = true;
        }
    }

    /**
     * Picker confirm: stores the chosen region, shows it in etLocation and hides the picker, which
     * is visible at this point.
     */
    override fun onSureClick(province: String, city: String, district: String) {
        mProvince = province
        mCity = city
        mDistrict = district
        setLocationText()
        toggleAddressPicker()
    }

    /**
     * Back closes an open picker first; only a second back press leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.pickerRoot.visibility == View.VISIBLE) {
            binding.pickerRoot.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stops location updates that the tvLocation click may have started.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationManager.getInstance().stopLocation()
    }

}
