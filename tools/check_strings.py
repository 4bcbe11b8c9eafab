#!/usr/bin/env python3
"""Checks a language's strings file against values/: every translatable <string>, <string-array>
and <plurals> of values/*.xml that holds words is there once, nothing extra, with the same
placeholders, and no text that is only its own name made readable ("Mfs months 1" for mfs_months).
Use: tools/check_strings.py src/main/res/values-ru/strings.xml"""
import collections, glob, re, sys
import xml.etree.ElementTree as ET

# Not text a person reads: names, ids, links, a null.
SKIP = {'app_name', 'tele2', 'deeplink_sub_1', 'dl_click_host', 'foryou_iin_conditions_link',
        'foryou_iin_processing_link', 'null_value'}
PLACEHOLDER = re.compile(r'%(?:\d+\$)?[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z%]')
TYPES = ('string', 'string-array', 'plurals')


def texts(element):
    if element.tag == 'string':
        return [''.join(element.itertext())]
    return [''.join(item.itertext()) for item in element]


def named(name, text, numbered):
    """Whether text is the name with spaces for its underscores, an item's number after it where numbered."""
    readable = name.replace('_', ' ').lower()
    text = text.strip().lower()
    return text == readable if not numbered else re.fullmatch(re.escape(readable) + r' \d+', text) is not None


def entries(paths):
    found = collections.defaultdict(list)
    for path in paths:
        for element in ET.parse(path).getroot():
            if element.tag in TYPES and element.get('translatable') != 'false':
                found[element.get('name')].append((element.tag, texts(element), path))
    return found


def main(target):
    base = entries(sorted(glob.glob('src/main/res/values/*.xml')))
    lang = entries([target])
    errors = []
    for name, values in lang.items():
        if len(values) > 1:
            errors.append('twice: ' + name)
        if name not in base:
            errors.append('not in values/: ' + name)
        if any(named(name, text, False) or named(name, text, True) for text in values[0][1]):
            errors.append('its name: ' + name)
    for name, [(tag, original, path)] in base.items():
        if name in SKIP:
            continue
        if any(named(name, text, True) for text in original):
            errors.append('its name: %s (%s)' % (name, path))
        if name not in lang:
            if not any(re.search(r'[^\W\d_]', PLACEHOLDER.sub('', text)) for text in original):
                continue  # a format with no words
            errors.append('missing: %s (%s)' % (name, path))
            continue
        other_tag, translated, _ = lang[name][0]
        if other_tag != tag or (tag == 'string-array' and len(translated) != len(original)):
            errors.append('other form: ' + name)
            continue
        if tag == 'plurals':
            original, translated = [' '.join(original)], [' '.join(translated)]
        for a, b in zip(original, translated):
            if sorted(PLACEHOLDER.findall(a)) != sorted(PLACEHOLDER.findall(b)):
                errors.append('placeholders: %s: %r / %r' % (name, a, b))
    print('\n'.join(errors) or '%s: %d names, all there' % (target, len(lang)))
    return 1 if errors else 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1]))
