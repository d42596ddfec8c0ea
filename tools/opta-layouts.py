# Writes each opta layout from its binding class: the bound ids with their view types, nothing more.
import glob, os, re, sys
root = sys.argv[1]
out = os.path.join(root, 'src/main/res')
PLAIN = ('android.widget.', 'android.view.')
files = glob.glob(os.path.join(root, 'src/main/java/com/cysanix/opta/**/databinding/*.java'), recursive=True)
def snake(n): return re.sub(r'([A-Z])', lambda m: '_' + m.group(1).lower(), n)
info = {}
for f in files:
    s = open(f).read()
    cls = os.path.basename(f)[:-5]
    imps = dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'^import ([\w.]+\.)(\w+);', s, re.M))
    lay = re.search(r'R\.layout\.(\w+)', s)
    info[cls] = (s, imps, lay.group(1) if lay else None)
def tag(t, imps):
    q = imps.get(t, t)
    return q[len(q.rsplit('.', 1)[0]) + 1:] if q.startswith(PLAIN) else q
# Views the code needs inside another (VsStatView sets each bar's share of its PercentRelativeLayout).
NEST = {'opta__stats_v_home_stat_bar': 'opta__stats_v_home_stat_container', 'opta__stats_v_away_stat_bar': 'opta__stats_v_away_stat_container'}
# States PlayersView only ever shows (on an empty or failed answer): hidden until then.
HIDDEN = {('opta__players', 'opta__emptyState'), ('opta__players', 'opta__errorState')}
TALL = ('RecyclerView', 'ViewPager', 'NestedScrollView', 'SwipeRefreshLayout', 'TimelineView')
def view(t, imps, vid, ind, extra=''):
    if t == 'ProgressBar' and vid.endswith('_pb'):  # time and stat bars: the code tints their progress drawable
        extra += f'\n{ind}    style="?android:attr/progressBarStyleHorizontal"'
        if vid == 'opta__stats_c_pb':  # the ring under the circular stat's progress
            extra += f'\n{ind}    android:background="@drawable/opta__stats_ring"'
    if t == 'Guideline':  # ConstraintLayout needs a guideline's orientation
        extra += f'\n{ind}    android:orientation="vertical"'
    h = 'match_parent' if t in TALL else 'wrap_content'
    w = 'wrap_content' if t in ('ImageView', 'ProgressBar', 'Space', 'ToggleButton') else 'match_parent'
    return f'{ind}<{tag(t, imps)}\n{ind}    android:id="@+id/{vid}"\n{ind}    android:layout_width="{w}"\n{ind}    android:layout_height="{h}"{extra} />\n'
for cls, (s, imps, lay) in sorted(info.items()):
    if not lay:
        continue
    rt = re.search(r'private final (\w+) rootView;', s).group(1)
    body = s[re.search(r' bind\((?:@NonNull )?View (?:rootView|view)\)', s).start():]
    body = re.sub(r'^\s*//.*\n', '', body, flags=re.M)
    rid = re.search(r'(\w+) (\w+) = \(\w+\) (?:rootView|view);', body)
    kids, land = [], []
    for m in re.finditer(r'id = R\.id\.(\w+);\s*\n\s*(?:(\w+) )?(\w+) = (?:\((\w+)\) )?ViewBindings\.findChildViewById\((?:rootView|view), id\);', body):
        vid, t1, var, t2 = m.groups()
        t = t1 or t2 or 'View'
        inc = re.search(r'(\w+Binding) binding_?' + var + r' = ', body)
        if inc:
            hide = '\n        android:visibility="gone"' if (lay, vid) in HIDDEN else ''
            kids.append(f'    <include\n        android:id="@+id/{vid}"\n        layout="@layout/{info[inc.group(1)][2]}"{hide} />\n')
        else:
            kids.append(view(t, imps, vid, '    '))
    for m in re.finditer(r'\n\s*(\w+) \w+ = ViewBindings\.findChildViewById\(rootView, R\.id\.(\w+)\);', body):
        land.append(view(m.group(1), imps, m.group(2), '    '))
    for child, parent in NEST.items():
        inner = next((k for k in kids if f'"@+id/{child}"' in k), None)
        outer = next((k for k in kids if f'"@+id/{parent}"' in k), None)
        if inner and outer:
            kids.remove(inner)
            tagname = outer.split()[0][1:]
            nested = outer.replace(' />\n', '>\n') + inner.replace('\n    ', '\n        ').replace('    <', '        <', 1) + f'    </{tagname}>\n'
            kids[kids.index(outer)] = nested
    # Formation lines from the goal out; the line-ups pitch above its substitutes.
    order = ['goalkeeper_layout', 'defence_layout', 'midfield_layout', 'midfield_layout_0', 'midfield_layout_1', 'midfield_layout_2', 'attack_layout', 'opta__pitch_view', 'opta__lineups_formation_rv']
    kids.sort(key=lambda k: next((i for i, o in enumerate(order) if f'"@+id/{o}"' in k), 0))
    # The home team's views before the away team's, in the places the two held: a card reads home first.
    side = lambda k: re.search(r'id="@\+id/\w*_(home|away)[_"]', k)
    slots = [i for i, k in enumerate(kids) if side(k)]
    for i, k in zip(slots, sorted((kids[i] for i in slots), key=lambda k: side(k).group(1) != 'home')):
        kids[i] = k
    if rt.endswith('ScrollView') and len(kids) > 1:  # a scroll view hosts one child: the others go in a column
        kids = ['    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:orientation="vertical">\n'
                + ''.join(k.replace('height="match_parent"', 'height="wrap_content"') for k in kids).replace('\n    ', '\n        ').replace('    <', '        <', 1)
                + '    </LinearLayout>\n']
    h = 'match_parent' if rt in TALL or 'fragment' in lay or 'activity' in lay else 'wrap_content'
    attrs = ' android:orientation="vertical"' if rt == 'LinearLayout' else ''
    idattr = f'\n    android:id="@+id/{snake(rid.group(2))}"' if rid else ''
    for variant, extra in (('layout', []), ('layout-land', land)):
        if variant == 'layout-land' and not land:
            continue
        x = (f'<?xml version="1.0" encoding="utf-8"?>\n<!-- From {cls}: its bound ids and view types. -->\n'
             f'<{tag(rt, imps)} xmlns:android="http://schemas.android.com/apk/res/android"{idattr}\n'
             f'    android:layout_width="match_parent"\n    android:layout_height="{h}"{attrs}>\n'
             + ''.join(kids + extra) + f'</{tag(rt, imps)}>\n')
        os.makedirs(os.path.join(out, variant), exist_ok=True)
        open(os.path.join(out, variant, lay + '.xml'), 'w').write(x)
print(len(info), 'bindings')
