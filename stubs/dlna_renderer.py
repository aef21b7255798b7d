"""Stand-in DLNA renderer (a device) on loopback: answers SSDP once per name, prints each AVTransport action."""
import html, re, socket, sys, threading
from http.server import BaseHTTPRequestHandler, HTTPServer

names = sys.argv[2:]


class Renderer(BaseHTTPRequestHandler):
    def do_GET(self):
        i = self.path.split('/')[1]
        self.reply(f'<root><device><friendlyName>{names[int(i)]}</friendlyName><service><serviceType>'
                   f'urn:schemas-upnp-org:service:AVTransport:1</serviceType><controlURL>/{i}/control</controlURL></service></device></root>')

    def do_POST(self):
        body = self.rfile.read(int(self.headers['Content-Length'])).decode()
        cast = re.search('<CurrentURI>(.*)</CurrentURI>.*dc:title&gt;(.*)&lt;/dc:title', body, re.S)
        print(names[int(self.path.split('/')[1])] + ': ' + self.headers['SOAPACTION'].strip('"').split('#')[1]
              + (f' {html.unescape(cast[1])} {html.unescape(html.unescape(cast[2]))}' if cast else ''), flush=True)
        self.reply('')

    def reply(self, text):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(text.encode())


http = HTTPServer(('127.0.0.1', 0), Renderer)
threading.Thread(target=http.serve_forever, daemon=True).start()
ssdp = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
ssdp.bind(('127.0.0.1', int(sys.argv[1])))
print('SSDP on 127.0.0.1:%d' % ssdp.getsockname()[1], flush=True)
while True:
    request, sender = ssdp.recvfrom(2048)
    for i in range(len(names) if request.startswith(b'M-SEARCH') else 0):
        ssdp.sendto(f'HTTP/1.1 200 OK\r\nST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n'
                    f'LOCATION: http://127.0.0.1:{http.server_port}/{i}/description.xml\r\n\r\n'.encode(), sender)
