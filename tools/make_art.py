# Run from the repository root: python3 tools/make_art.py (writes src/main/res/{drawable,mipmap}).
# One pass over the stand-in images that were left empty: each gets one solid shape
# (size given where it is an ImageView's picture), a selector where a control has two states,
# and a solid PNG where code decodes it as a bitmap (Glide loads icon_moment_add).
import os, struct, zlib
R = 'src/main/res/'
# name: (colour, size in dp or None for a background, oval)
ART = {
 'drawable/bg_btn_gray_line': ('#E0E0E0', None, False),
 'drawable/bg_green_dot': ('#00C853', 8, True),
 'drawable/bg_yellow_dot': ('#FFC000', 8, True),
 'drawable/bg_green_round_big': ('@color/green', 8, True),
 'drawable/bg_grey_info_entry': ('#E0E0E0', None, False),
 'drawable/bg_login_code_phone_bg_f2': ('#E6E6E6', None, False),
 'drawable/bg_red_info_round_big_t': ('#A00000', None, False),
 'drawable/bg_red_round_big': ('@color/red', None, False),
 'drawable/bg_set_intimacy_line': ('#FFD0D0', None, False),
 'drawable/bg_shade_yellow_btn': ('#FFC000', None, False),
 'drawable/bg_suggest_yellow_border': ('#FFC000', None, False),
 'drawable/bg_yellow_round_big': ('#FFC000', None, False),
 'drawable/free_days10': ('#EEEEEE', None, False),
 'drawable/free_days_select_shape10': ('#FFD080', None, False),
 'drawable/gray_round_line': ('#EEEEEE', None, False),
 'drawable/ic_bind_ok': ('#00A000', 64, True),
 'drawable/ic_black_add': ('#333333', 24, False),
 'drawable/ic_record_voice': ('#00A000', 24, True),
 'drawable/ic_voice_stop': ('#FF0000', 24, True),
 'drawable/ic_record_voice_blue': ('#2196F3', 24, True),
 'drawable/ic_voice_stop_blue': ('#0D47A1', 24, True),
 'drawable/ic_zang_sel': ('#FF3B30', 24, True),
 'drawable/img_checking': ('#FF8000', 64, True),
 'drawable/is_evaluate_yes_bg': ('#FFC000', None, False),
 'drawable/is_evaluate_no_bg': ('#EEEEEE', None, False),
 'drawable/nic_cb_uncheck': ('#CCCCCC', 16, False),
 'drawable/plaza_age_shape': ('#FFB3C8', None, False),
 'drawable/plaza_age_nan_shape': ('#A8CBF5', None, False),
 'drawable/shape_free_message': ('#CCE5FF', None, False),
 'drawable/shape_free_video': ('#FFE0CC', None, False),
 'drawable/white_shape12': ('@color/white', None, False),
 'drawable/white_shape8': ('@color/white', None, False),
 'mipmap/bg_login': ('#FFF0F5', None, False),
 'mipmap/ic_app_logo': ('#FF3B30', 48, False),
 'mipmap/ic_charge_red_bg': ('#FF8A80', None, False),
 'mipmap/ic_descount_bg': ('#FFCC80', None, False),
 'mipmap/ic_greet': ('#FF8000', 32, False),
 'mipmap/ic_private_chat': ('#2196F3', 32, False),
 'mipmap/nic_private_chat': ('#1976D2', 32, False),
 'mipmap/nic_private_chat_nice': ('#64B5F6', 32, False),
 'mipmap/nic_say_hi_nice': ('#FFB74D', 32, False),
 'mipmap/ic_home_like': ('#FF3B30', 24, True),
 'mipmap/icon_un_like': ('#BDBDBD', 24, True),
 'mipmap/ic_home_online': ('#00C853', 8, True),
 'mipmap/icon_busy_yellow': ('#FFC000', 8, True),
 'mipmap/ic_mine_voice_start': ('#00A000', 24, True),
 'mipmap/ic_mine_voice_stop': ('#FF0000', 24, True),
 'mipmap/ic_question': ('#90CAF9', 24, True),
 'mipmap/icon_add_album': ('#BDBDBD', 40, False),
 'mipmap/icon_audio_delete': ('#FF0000', 24, False),
 'mipmap/icon_checkbox_s': ('#FF3B30', 20, False),
 'mipmap/icon_checkbox_u': ('#E0E0E0', 20, False),
 'mipmap/icon_diamond_charge': ('#00BCD4', 48, False),
 'mipmap/icon_red_bag_crystal': ('#9C27B0', 48, False),
 'mipmap/icon_red_call': ('#4CAF50', 48, False),
 'mipmap/icon_red_chat': ('#FF9800', 48, False),
 'mipmap/icon_earning_down': ('#808080', 12, False),
 'mipmap/icon_earning_up': ('#FF8000', 12, False),
 'mipmap/icon_guard_one': ('#FFD700', 24, True),
 'mipmap/icon_guard_two': ('#C0C0C0', 24, True),
 'mipmap/icon_guard_three': ('#CD7F32', 24, True),
 'mipmap/icon_mine_new_like_nan': ('#4A90E2', 12, False),
 'mipmap/icon_mine_new_like_nv': ('#FF6B9A', 12, False),
 'mipmap/icon_personal_online_green': ('#00C853', 8, True),
 'mipmap/icon_personal_online_yellow': ('#FFC000', 8, True),
 'mipmap/icon_species_treasure_chest': ('#B8860B', 40, False),
 'mipmap/icon_species_treasure_chest_big': ('#B8860B', 80, False),
 'mipmap/icon_video_verify_pass': ('#00A000', 16, True),
 'mipmap/icon_video_verify_unpass': ('#FF0000', 16, True),
 'mipmap/icon_video_verify_wait': ('#FF8000', 16, True),
 'mipmap/icon_zang': ('#BDBDBD', 24, True),
 'mipmap/icon_zang_sel': ('#FF3B30', 24, True),
 'mipmap/img_default_set': ('#9E9E9E', 200, False),
 'mipmap/img_honor_set': ('#3F51B5', 200, False),
 'mipmap/img_huawei_set': ('#F44336', 200, False),
 'mipmap/img_oppo_set': ('#4CAF50', 200, False),
 'mipmap/img_vivo_set': ('#2196F3', 200, False),
 'mipmap/img_xiao_set': ('#FF9800', 200, False),
 'mipmap/nic_back': ('#DDDDDD', 24, False),
 'mipmap/nic_back_white': ('@color/white', 24, False),
 'mipmap/nic_check_black': ('@color/black', 16, False),
 'mipmap/nic_commit_success': ('#00A000', 64, True),
 'mipmap/nic_free_message': ('#2196F3', 32, False),
 'mipmap/nic_free_video': ('#FF5722', 32, False),
}
# recording frames: one shade of blue a loudness step, light enough for the tip over them
FRAMES = ['#E3F2FD', '#D0E8FC', '#BBDEFB', '#A6D4FA', '#90CAF9', '#7BC0F8', '#64B5F6', '#4FABF5', '#42A5F5']
for i, c in enumerate(FRAMES):
    ART['drawable/chat_record%d' % (i + 1)] = (c, None, False)
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'

def shape(colour, size, oval, ns=True):
    head = '<shape%s%s>' % (' ' + NS if ns else '', ' android:shape="oval"' if oval else '')
    body = ['<solid android:color="%s"/>' % colour]
    if size:
        body.append('<size android:width="%ddp" android:height="%ddp"/>' % (size, size))
    return head, body

for name, (colour, size, oval) in ART.items():
    head, body = shape(colour, size, oval)
    text = head + '\n' + ''.join('    %s\n' % b for b in body) + '</shape>\n'
    open(R + name + '.xml', 'w').write(text)

# controls with two states (MainActivity's bottom tabs, InfoEntryActivity's 男 / 女) take isSelected:
# the selected state strong, the other light; as a default avatar the light one shows
SELECTORS = {'drawable/check_home_tab%d' % i: ('#FF3B30', '#BDBDBD', 26) for i in range(1, 6)}
SELECTORS['mipmap/icon_default_male'] = ('#2196F3', '#BBDEFB', 60)
SELECTORS['mipmap/icon_default_female'] = ('#E91E63', '#F8BBD0', 60)
for name, (selected, normal, size) in SELECTORS.items():
    out = ['<selector %s>' % NS]
    for state, colour in (('android:state_selected="true"', selected), (None, normal)):
        out.append('    <item%s>' % (' ' + state if state else ''))
        head, body = shape(colour, size, False, ns=False)
        out.append('        ' + head)
        out += ['            ' + b for b in body]
        out.append('        </shape>')
        out.append('    </item>')
    out.append('</selector>')
    open(R + name + '.xml', 'w').write('\n'.join(out) + '\n')

# Glide decodes icon_moment_add: a solid 80x80 PNG, the size of the upload popup's thumbnail
def png(path, w, h, rgb):
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)
if os.path.exists(R + 'mipmap/icon_moment_add.xml'):
    os.remove(R + 'mipmap/icon_moment_add.xml')
png(R + 'mipmap/icon_moment_add.png', 80, 80, (0xBD, 0xBD, 0xBD))
