#!/usr/bin/env python3
"""Stand-in for the company's API server, which can't be had here: it serves the one path that the
app calls, user_contact_process.php. It checks the contact form's JSON body, keeps each accepted
message as a JSON file in a folder, and answers as the app reads it: status "200" with an entry for
the stored message, or "400" with a msg that names what is wrong.

    python3 stubs/api_server.py PORT [FOLDER]     (FOLDER: where messages are kept; else a temp one)
"""
import json
import os
import sys
import tempfile
from http.server import BaseHTTPRequestHandler, HTTPServer

FIELDS = ("name", "email", "mobileNo", "message")


def contact(body, folder):
    if not isinstance(body, dict):
        return refuse("the body is not a JSON object")
    if body.get("method") != "user_contact_us":
        return refuse("unknown method")
    missing = [field for field in FIELDS if not str(body.get(field) or "").strip()]
    if missing:
        return refuse("missing " + ", ".join(missing))
    entry = dict(body, id=str(len(os.listdir(folder)) + 1))
    with open(os.path.join(folder, entry["id"] + ".json"), "w") as out:
        json.dump(entry, out)
    return {"status": "200", "result": [entry]}


def refuse(msg):
    return {"status": "400", "result": [{"msg": msg}]}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not self.path.endswith("/user_contact_process.php"):
            self.send_error(404)
            return
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
        except ValueError:
            body = None
        data = json.dumps(contact(body, self.server.folder)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    server = HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    server.folder = sys.argv[2] if len(sys.argv) > 2 else tempfile.mkdtemp(prefix="contact-")
    os.makedirs(server.folder, exist_ok=True)
    print("API stand-in on http://127.0.0.1:%d/, messages kept in %s" % (server.server_port, server.folder), flush=True)
    server.serve_forever()
