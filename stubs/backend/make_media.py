#!/usr/bin/env python3
"""Stand-in for the app's backend: writes its placeholder media (plain solid-colour PNG art and a
second of silence as MP3 frames) into data/backend/media, using Python's standard library only; the
videos' stream of solid-colour frames is made with Debian's ffmpeg.
Run it again after adding an item to data/backend/catalogue.json that names a new art file."""
import json
import os
import struct
import subprocess
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data", "backend")
MEDIA = os.path.join(DATA, "media")


def png(path, width, height, rgb):
    """A PNG of one solid colour."""
    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)
    row = b"\x00" + bytes(rgb) * width
    raw = zlib.compress(row * height, 9)
    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", raw) + chunk(b"IEND", b""))


def silence_mp3(path, seconds=1):
    """MPEG-1 Layer III, 32 kbit/s, 32 kHz, mono; every frame has zeroed side information and main
    data, which decodes to silence. 1152 samples a frame."""
    header = bytes([0xFF, 0xFB, 0x18, 0xC0])
    frame = header + bytes(144 - len(header))
    frames = -(-32000 * seconds // 1152)
    with open(path, "wb") as f:
        f.write(frame * frames)


def solid_video(path, seconds, rgb):
    """An MPEG-TS stream of H.264 frames of one solid colour (64x36, 2 frames a second),
    made with Debian's ffmpeg (apt-get install ffmpeg), which Python's standard library can't do."""
    subprocess.run(["ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi",
                    "-i", "color=c=0x%02X%02X%02X:s=64x36:r=2:d=%d" % (rgb + (seconds,)),
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-g", "8", "-f", "mpegts", path], check=True)


def colour(hex_text):
    return tuple(int(hex_text[i:i + 2], 16) for i in (1, 3, 5))


def running_art(catalogue, art):
    """The run programmes' art."""
    for programme in catalogue["running"]["programmes"]:
        png(os.path.join(art, programme["art"]), 96, 96, colour(programme["colour"]))


def ads_art(catalogue, art):
    """The popup's image (the upsell dialog's portrait shape) and each splash ad's
    full-screen background, one solid colour each."""
    ads = catalogue.get("ads", {})
    for popup in ads.get("popups", []):
        png(os.path.join(art, popup["art"]), 212, 300, colour(popup["colour"]))
    for ad in ads.get("splash", []):
        png(os.path.join(art, ad["art"]), 180, 320, colour(ad["colour"]))


def main():
    with open(os.path.join(DATA, "catalogue.json"), encoding="utf-8") as f:
        catalogue = json.load(f)
    art = os.path.join(MEDIA, "art")
    os.makedirs(art, exist_ok=True)
    for kind in ("artists", "albums", "playlists", "concerts"):
        for item in catalogue[kind]:
            png(os.path.join(art, item["art"]), 96, 96, colour(item["colour"]))
    for banner in catalogue["landing"]["banners"]:
        png(os.path.join(art, banner["art"]), 320, 160, colour(banner["colour"]))
    running_art(catalogue, art)
    ads_art(catalogue, art)
    audio = os.path.join(MEDIA, "audio")
    os.makedirs(audio, exist_ok=True)
    silence_mp3(os.path.join(audio, "silence.mp3"))
    video = os.path.join(MEDIA, "video")
    os.makedirs(video, exist_ok=True)
    solid_video(os.path.join(video, "solid.ts"), 4, colour("#1F6F78"))


if __name__ == "__main__":
    main()
