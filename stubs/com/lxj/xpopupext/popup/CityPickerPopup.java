// Stand-in for XPopupExt (com.lxj:xpopupext), which no registry serves: only the members this app calls, written
// from its callers. A bottom popup with province and city wheels; 确定 reports the choice. The real library reads
// its region list from assets/province.json; this one does too when the app has that file, and otherwise uses the
// provinces of China with their main cities below.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.CityPickerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerPopup extends BottomPopupView {
    private static final String REGIONS = "北京:北京;天津:天津;上海:上海;重庆:重庆;河北:石家庄,唐山,保定,邯郸;"
            + "山西:太原,大同;内蒙古:呼和浩特,包头;辽宁:沈阳,大连;吉林:长春,吉林;黑龙江:哈尔滨,齐齐哈尔;"
            + "江苏:南京,苏州,无锡,常州;浙江:杭州,宁波,温州;安徽:合肥,芜湖;福建:福州,厦门,泉州;江西:南昌,赣州;"
            + "山东:济南,青岛,烟台;河南:郑州,洛阳;湖北:武汉,宜昌;湖南:长沙,株洲;广东:广州,深圳,东莞,佛山;"
            + "广西:南宁,桂林;海南:海口,三亚;四川:成都,绵阳;贵州:贵阳,遵义;云南:昆明,大理;西藏:拉萨;"
            + "陕西:西安,宝鸡;甘肃:兰州;青海:西宁;宁夏:银川;新疆:乌鲁木齐;台湾:台北;香港:香港;澳门:澳门";
    private CityPickerListener cityPickerListener;
    private final List<String> provinces = new ArrayList<>();
    private final List<String[]> cities = new ArrayList<>();
    private NumberPicker provincePicker, cityPicker;

    public CityPickerPopup(Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        this.cityPickerListener = listener;
        return this;
    }

    private void loadRegions() {
        try (InputStream in = getContext().getAssets().open("province.json")) {
            JSONArray array = new JSONArray(new String(readAll(in), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject province = array.getJSONObject(i);
                JSONArray cityArray = province.optJSONArray("city");
                String[] names = new String[cityArray == null ? 0 : cityArray.length()];
                for (int j = 0; j < names.length; j++) names[j] = cityArray.getJSONObject(j).optString("name");
                provinces.add(province.optString("name"));
                cities.add(names.length == 0 ? new String[]{province.optString("name")} : names);
            }
        } catch (Exception e) {
            provinces.clear();
            cities.clear();
            for (String entry : REGIONS.split(";")) {
                String[] parts = entry.split(":");
                provinces.add(parts[0]);
                cities.add(parts[1].split(","));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    @Override
    protected void addInnerContent() {
        loadRegions();
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 14);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFFFF4A55);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        confirm.setOnClickListener(v -> {
            // The third argument, the district, is always an empty string here, because this stub
            // has only province and city wheels. XPopupExt's picker also has a district wheel and
            // reports the chosen district in that place.
            if (cityPickerListener != null) cityPickerListener.onCityConfirm(province(), city(), "", v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        provincePicker = new NumberPicker(context);
        cityPicker = new NumberPicker(context);
        provincePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        cityPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        provincePicker.setMinValue(0);
        provincePicker.setMaxValue(provinces.size() - 1);
        provincePicker.setDisplayedValues(provinces.toArray(new String[0]));
        provincePicker.setOnValueChangedListener((p, o, n) -> {
            showCities();
            changed();
        });
        cityPicker.setOnValueChangedListener((p, o, n) -> changed());
        wheels.addView(provincePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(wheels);
        bottomPopupContainer.addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showCities();
    }

    private void showCities() {
        String[] names = cities.get(provincePicker.getValue());
        cityPicker.setDisplayedValues(null);
        cityPicker.setMinValue(0);
        cityPicker.setMaxValue(names.length - 1);
        cityPicker.setDisplayedValues(names);
        cityPicker.setValue(0);
    }

    private void changed() {
        if (cityPickerListener != null) cityPickerListener.onCityChange(province(), city(), "");
    }

    private String province() {
        return provinces.get(provincePicker.getValue());
    }

    private String city() {
        return cities.get(provincePicker.getValue())[cityPicker.getValue()];
    }
}
