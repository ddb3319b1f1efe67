// Stand-in for the AddressWheel library (xzh.com.addresswheel_master, not served): a bottom dialog
// with three wheels (province, city, area) on platform NumberPickers; a city wheel follows its
// province and an area wheel its city. 确定 tells the listener the three names and closes it.
package xzh.com.addresswheel_master.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xzh.com.addresswheel_master.model.AddressDtailsEntity.AreaEntity;
import xzh.com.addresswheel_master.model.AddressDtailsEntity.CityEntity;
import xzh.com.addresswheel_master.model.AddressDtailsEntity.ProvinceEntity;
import xzh.com.addresswheel_master.view.listener.OnAddressChangeListener;

public class ChooseAddressWheel extends Dialog {
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker areaWheel;
    private List<ProvinceEntity> provinces = Collections.emptyList();
    private OnAddressChangeListener listener;

    public ChooseAddressWheel(Activity context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        Button confirm = new Button(context);
        confirm.setText("确定");
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        ((LinearLayout.LayoutParams) confirm.getLayoutParams()).gravity = Gravity.END;
        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        areaWheel = wheel(wheels);
        root.addView(wheels);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        provinceWheel.setOnValueChangedListener((p, o, n) -> showCities(n, 0, 0));
        cityWheel.setOnValueChangedListener((p, o, n) -> showAreas(provinceWheel.getValue(), n, 0));
        confirm.setOnClickListener(v -> {
            if (listener != null && !provinces.isEmpty()) {
                listener.onAddressChange(provinceWheel.getDisplayedValues()[provinceWheel.getValue()],
                        cityWheel.getDisplayedValues()[cityWheel.getValue()],
                        areaWheel.getDisplayedValues()[areaWheel.getValue()]);
            }
            dismiss();
        });
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setOnAddressChangeListener(OnAddressChangeListener listener) {
        this.listener = listener;
    }

    public void setProvince(List<ProvinceEntity> provinces) {
        this.provinces = provinces;
        fill(provinceWheel, names(provinces), 0);
        showCities(0, 0, 0);
    }

    /** Turns the wheels to the given names; a name the data does not hold leaves its wheel at the first. */
    public void setDefaultValue(String province, String city, String area) {
        int p = Math.max(0, indexOf(provinceWheel, province));
        provinceWheel.setValue(p);
        showCities(p, 0, 0);
        int c = Math.max(0, indexOf(cityWheel, city));
        showCities(p, c, 0);
        showAreas(p, c, Math.max(0, indexOf(areaWheel, area)));
    }

    private void showCities(int province, int city, int area) {
        List<CityEntity> cities = provinces.isEmpty() ? null : provinces.get(province).City;
        fill(cityWheel, names(cities), city);
        showAreas(province, city, area);
    }

    private void showAreas(int province, int city, int area) {
        List<CityEntity> cities = provinces.isEmpty() ? null : provinces.get(province).City;
        List<AreaEntity> areas = cities == null || cities.isEmpty() ? null : cities.get(city).Area;
        fill(areaWheel, names(areas), area);
    }

    private static void fill(NumberPicker wheel, String[] names, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
    }

    private static int indexOf(NumberPicker wheel, String name) {
        String[] names = wheel.getDisplayedValues();
        for (int i = 0; names != null && i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static String[] names(List<?> items) {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                names.add(item instanceof ProvinceEntity ? ((ProvinceEntity) item).Name
                        : item instanceof CityEntity ? ((CityEntity) item).Name : ((AreaEntity) item).Name);
            }
        }
        if (names.isEmpty()) {
            names.add("");
        }
        return names.toArray(new String[0]);
    }
}
